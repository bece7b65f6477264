package com.selvabex.lib_common.item.binder;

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

}
