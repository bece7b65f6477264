/*
 * Binds SwitchItem rows to a left-right layout through data binding, and turns a tap on the row
 * into a child-click event of the adapter.
 */
package com.selvabex.lib_common.item.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binding.LeftRightItemBinding;
import com.selvabex.lib_common.model.SwitchItem;

import java.util.List;

public class PlainItemBinder extends QuickDataBindingItemBinder<SwitchItem, LeftRightItemBinding> {

    @Override
    public LeftRightItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return LeftRightItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftRightItemBinding> holder, SwitchItem data) {
        LeftRightItemBinding binding = holder.getDataBinding();
        // executePendingBindings applies the model now instead of on the next frame, so a recycled
        // row shows the new data at once.
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftRightItemBinding> holder, SwitchItem data, List<?> payloads) {
        LeftRightItemBinding binding = holder.getDataBinding();
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

    /**
     * The row is its own only view, so a tap on it goes to the list's child-click listener, where
     * the pages handle their rows by position.
     */
    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftRightItemBinding> holder, View view, SwitchItem data, int position) {
        // When the adapter has no child-click listener, the tap is dropped.
        if (getAdapter().getOnItemChildClickListener() != null) {
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
        }
    }
}
