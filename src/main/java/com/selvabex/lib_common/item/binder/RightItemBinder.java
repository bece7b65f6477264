/*
 * Binds InfoItem rows to a left-center-right layout through data binding, rebinding the whole
 * model on both full and payload updates.
 */
package com.selvabex.lib_common.item.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.binding.LeftCenterRightItemBinding;
import com.selvabex.lib_common.model.InfoItem;

import java.util.List;

public class RightItemBinder extends QuickDataBindingItemBinder<InfoItem, LeftCenterRightItemBinding> {

    public RightItemBinder() {
        // Registers baseRightBv in the binder's child-click view ids, so the adapter attaches
        // click handling to that view in each row.
        this.addChildClickViewIds(new int[]{ViewIdConstants.baseRightBv});
    }

    @Override
    public LeftCenterRightItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return LeftCenterRightItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftCenterRightItemBinding> holder, InfoItem data) {
        LeftCenterRightItemBinding binding = holder.getDataBinding();
        // executePendingBindings forces the binding to apply now, before the row is laid out,
        // instead of on the next frame.
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftCenterRightItemBinding> holder, InfoItem data, List<?> payloads) {
        LeftCenterRightItemBinding binding = holder.getDataBinding();
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

}
