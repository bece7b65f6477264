package com.selvabex.lib_common.item.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.ButtonInfoBaseBinding;
import com.selvabex.lib_common.model.TextItem;

/**
 * 提交按钮
 */
public class SubmitButtonBinder extends BaseDataBindingBinder<TextItem, ButtonInfoBaseBinding> {

    /**
     * Uses the submit button layout from this library.
     */
    @Override
    protected int getLayoutId() {
        return LayoutIds.common_submit_button_item;
    }

    /**
     * Flushes the bindings at once so the button shows the new text on this frame.
     */
    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ButtonInfoBaseBinding> holder, TextItem data) {
        ButtonInfoBaseBinding binding = holder.getDataBinding();
        binding.setInfo(data);
        binding.executePendingBindings();
    }

    /**
     * The row is its own only view, so a tap on it goes to the list's child-click listener, where
     * the pages handle their rows by position.
     */
    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<ButtonInfoBaseBinding> holder, View view, TextItem data, int position) {
        if (getAdapter().getOnItemChildClickListener() != null) {
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
        }
    }
}
