/*
 * Leaves filling the vertical marquee to subclasses: convert passes the layout's marquee view and
 * the MarqueeData item to bindMarquee, which each subclass implements.
 */
package com.selvabex.lib_common.item.binder;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.TextMarqueeBaseBinding;
import com.selvabex.lib_common.model.MarqueeData;
import com.selvabex.libcustomview.view.textmarquee.TextMarqueeVertical;

public abstract class TextMarqueeBinder extends BaseDataBindingBinder<MarqueeData, TextMarqueeBaseBinding> {

    @Override
    protected int getLayoutId() {
        return LayoutIds.common_text_marquee;
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<TextMarqueeBaseBinding> holder, MarqueeData data) {
        bindMarquee(holder.getDataBinding().marquee, data);
    }

    /**
     * Runs on every convert, so a recycled row's marquee receives the new item's data here.
     */
    protected abstract void bindMarquee(TextMarqueeVertical vm, MarqueeData data);

}
