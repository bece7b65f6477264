/*
 * Binds StyledTextItem rows to the title-text layout by handing the whole item to the data
 * binding, whose layout expressions decide how it is shown.
 */
package com.selvabex.lib_common.item.binder;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.TextItemBinding;
import com.selvabex.lib_common.model.StyledTextItem;

/**
 * 标题
 */
public class TitleTextBinder extends BaseDataBindingBinder<StyledTextItem, TextItemBinding> {

    @Override
    protected int getLayoutId() {
        return LayoutIds.common_title_text_item;
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<TextItemBinding> holder, StyledTextItem data) {
        holder.getDataBinding().setItem(data);
        // Applies the binding now, so a recycled row shows the new item at once.
        holder.getDataBinding().executePendingBindings();
    }

}
