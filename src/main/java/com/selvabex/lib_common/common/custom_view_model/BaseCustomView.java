/*
 * Base for compound views. The constructor inflates the subclass's data-binding layout into this
 * frame and routes taps on its root to onViewClicked; setData passes a model on to setDataToView.
 */
package com.selvabex.lib_common.common.custom_view_model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 自定义组合控件基类：以 getLayoutId() 的数据绑定布局为内容，点击交给 onViewClicked，数据由 setData 显示
 */
public abstract class BaseCustomView<B extends ViewDataBinding, M extends CustomViewModel> extends FrameLayout {

    /**
     * Set in the constructor, so subclasses can use it from their first setDataToView call.
     */
    protected B binding;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getLayoutId runs here, inside the base constructor, before the subclass's own fields are
        // initialised, so its result can't depend on them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        binding.getRoot().setOnClickListener(this::onViewClicked);
    }

    public void setData(M data) {
        setDataToView(data);
    }

    protected abstract int getLayoutId();

    protected abstract void onViewClicked(View v);

    protected abstract void setDataToView(M data);
}
