/*
 * Shows each PromptConfig in a rounded avatar row. The binder supplies the layout id, and convert
 * passes the item to that row's data binding.
 */
package com.selvabex.middleware.adapter;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.binding.RoundedAvatarBinding;
import com.selvabex.middleware.prompt.PromptConfig;

public class ApplicationItemAdapter extends BaseDataBindingBinder<PromptConfig, RoundedAvatarBinding> {

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<RoundedAvatarBinding> holder, PromptConfig data) {
        RoundedAvatarBinding binding = holder.getDataBinding();
        binding.setAvatarItem(data);
        // Applies the new item right away instead of on the next frame, so a reused row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return ItemIds.common_application_item;
    }
}
