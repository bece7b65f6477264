/*
 * Binds CardItem rows to the message-tip layout through data binding, setting the model and
 * applying it at once in both the full and the payload convert.
 */
package com.selvabex.lib_common.item.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binding.MsgTipItemBinding;
import com.selvabex.lib_common.model.CardItem;

import java.util.List;

public class RightTextItemBinder extends QuickDataBindingItemBinder<CardItem, MsgTipItemBinding> {

    @Override
    public MsgTipItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // The binding is inflated without being attached to the parent, because the RecyclerView
        // adds the row itself.
        return MsgTipItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<MsgTipItemBinding> holder, CardItem data) {
        MsgTipItemBinding binding = holder.getDataBinding();
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<MsgTipItemBinding> holder, CardItem data, List<?> payloads) {
        MsgTipItemBinding binding = holder.getDataBinding();
        binding.setModel(data);
        // 立即刷新视图
        binding.executePendingBindings();
    }

}
