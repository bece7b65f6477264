package com.selvabex.lib_common.item.binder;

import com.chad.library.adapter.base.binder.b_2;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.TextItemBinding;
import com.selvabex.lib_common.model.StyledTextItem;

/**
 * 标题
 */
public class TitleTextBinder extends BaseDataBindingBinder<StyledTextItem, TextItemBinding> {

    /**
     * Uses the shared title-text layout.
     */
    @Override
    protected int getLayoutId() {
        return LayoutIds.common_title_text_item;
    }

    /**
     * Flushes the bindings at once so the title updates on this frame.
     */
    @Override
    public void a(b_2.a_2<TextItemBinding> holder, StyledTextItem data) {
        holder.a().setItem(data);
        holder.a().executePendingBindings();
    }

}
