package com.selvabex.lib_common.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.base.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Binder whose row is the data-binding layout named by {@link #getLayoutId()}.
 */
public abstract class BaseDataBindingBinder<T, DB extends ViewDataBinding> extends QuickDataBindingItemBinder<T, DB> {

    public BaseDataBindingBinder() {
        // Called from the constructor, so an override runs before subclass fields are initialized
        // and must not rely on them.
        prepareBinding();
    }

    protected abstract int getLayoutId();

    /** Runs once when the binder is made, e.g. to register its clickable child views. */
    protected void prepareBinding() {
    }

    @Override
    public DB onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false, so the view is not added to parent here.
        return DataBindingUtil.inflate(layoutInflater, getLayoutId(), parent, false);
    }

    /**
     * Posts an ApiResult carrying only the event code, as BaseActivity.postEvent(int) does.
     */
    protected void postEvent(int code) {
        ApiResult event = new ApiResult<>();
        event.setCode(code);
        EventBus.getDefault().post(event);
    }
}
