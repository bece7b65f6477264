package com.selvabex.lib_common.item.binder;

import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.b_2;
import com.selvabex.lib_common.ColorIds;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.binding.SingleViewBinding;
import com.selvabex.lib_common.model.ToggleItem;

import androidx.core.content.ContextCompat;

public class DividerItemBinder extends BaseDataBindingBinder<ToggleItem, SingleViewBinding> {

    @Override
    protected int getLayoutId() {
        return LayoutIds.common_divider_line_item;
    }

    /**
     * An enabled item draws a transparent divider at the layout height. A disabled item is gray
     * with data.getHeight() as its height.
     */
    @Override
    public void a(b_2.a_2<SingleViewBinding> holder, ToggleItem data) {
        if (data.isEnabled()) {
            holder.a().divider.setBackgroundColor(ContextCompat.getColor(c(), ColorIds.transparent_bg));
        } else {
            holder.a().divider.setBackgroundColor(ContextCompat.getColor(c(), ColorIds.main_bg_gray));
            ViewGroup.LayoutParams params = holder.a().divider.getLayoutParams();
            // Height is in pixels and changes only for disabled items, so a recycled view keeps
            // the previous height.
            params.height = data.getHeight();
            holder.a().divider.setLayoutParams(params);
        }
    }

}
