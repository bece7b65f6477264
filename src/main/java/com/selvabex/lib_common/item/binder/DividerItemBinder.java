/*
 * Binds ToggleItem rows to a single-view divider layout, coloring and sizing that view in convert
 * according to the item's enabled flag.
 */
package com.selvabex.lib_common.item.binder;

import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import app.res.ColorIds;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.SingleViewBinding;
import com.selvabex.lib_common.model.ToggleItem;

import androidx.core.content.ContextCompat;

public class DividerItemBinder extends BaseDataBindingBinder<ToggleItem, SingleViewBinding> {

    @Override
    protected int getLayoutId() {
        // Layout that the base binder inflates for each divider row.
        return LayoutIds.common_divider_line_item;
    }

    /**
     * An enabled item draws a transparent divider at the layout height. A disabled item is gray
     * with data.getRadius() (the height given to ToggleItem) as its height.
     */
    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<SingleViewBinding> holder, ToggleItem data) {
        if (data.isEnabled()) {
            holder.getDataBinding().content.setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.transparent_bg));
        } else {
            holder.getDataBinding().content.setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.main_bg_gray));
            // The layout params are fetched, changed and set back so that the view requests a new
            // layout with the new height.
            ViewGroup.LayoutParams params = holder.getDataBinding().content.getLayoutParams();
            // The value is taken as pixels, as LayoutParams.height is; for example, 20 gives a
            // gray bar 20px tall.
            params.height = data.getRadius();
            holder.getDataBinding().content.setLayoutParams(params);
        }
    }

}
