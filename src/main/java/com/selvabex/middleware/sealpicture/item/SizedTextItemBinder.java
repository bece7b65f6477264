package com.selvabex.middleware.sealpicture.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.middleware.binding.LoginWayItemBinding;

/**
 * Binds a SizedTextItem to a LoginWayItemBinding. The layout gets the whole item through its
 * loginWay variable.
 */
public class SizedTextItemBinder extends QuickDataBindingItemBinder<SizedTextItem, LoginWayItemBinding> {
    @Override
    public LoginWayItemBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list attaches the row itself.
        return LoginWayItemBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LoginWayItemBinding> baseBinderHolder, SizedTextItem widthLineItem) {
        LoginWayItemBinding dataBinding = baseBinderHolder.getDataBinding();
        // The item has to be set before the pending bindings run, otherwise the row shows the
        // previous item's values.
        dataBinding.setLoginWay(widthLineItem);
        dataBinding.executePendingBindings();
    }

    /**
     * The row is its own only view, so a tap on it goes to the list's child-click listener, where
     * the pages handle their rows by position.
     */
    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<LoginWayItemBinding> holder, View view, SizedTextItem data, int position) {
        if (getAdapter().getOnItemChildClickListener() != null) {
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
        }
    }
}
