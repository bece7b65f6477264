/*
 * Binds VisibleTextItem rows to a title bar with a title, a "more" label whose visibility comes
 * from the item, and padding taken from the item's four width values.
 */
package com.selvabex.lib_common.item.binder;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.TitleBarBinding;
import com.selvabex.lib_common.model.VisibleTextItem;

public class TitleMoreBinder extends BaseDataBindingBinder<VisibleTextItem, TitleBarBinding> {

    @Override
    protected int getLayoutId() {
        return LayoutIds.common_title_more_item;
    }

    @Override
    protected void prepareBinding() {
        // Registers tvMore as a child-click view, so the adapter attaches click handling to the
        // "more" label.
        this.addChildClickViewIds(new int[]{ViewIdConstants.tvMore});
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<TitleBarBinding> holder, VisibleTextItem data) {
        holder.getDataBinding().titleText.setText(data.getText());
        // getVisibility must be a View visibility constant such as View.VISIBLE or View.GONE.
        holder.getDataBinding().moreText.setVisibility(data.getVisibility());
        holder.getDataBinding().rootLayout.setPadding(
                data.getWidthLeft(),
                data.getWidthTop(),
                data.getWidthRight(),
                data.getWidthBottom());
    }

}
