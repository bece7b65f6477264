/*
 * Declares the abstract binding for a login-way list item whose whole layout is one TextView,
 * driven by a SizedTextItem through setLoginWay. Both static inflate methods inflate the layout
 * ItemIds.dialog_login_way_item. The three-argument one passes DataBindingUtil's default component
 * to the deprecated four-argument one, which calls inflateInternal and casts the result.
 */
package com.selvabex.middleware.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.sealpicture.item.SizedTextItem;

public abstract class LoginWayItemBinding extends ViewDataBinding {
    public final TextView textView;

    /**
     * Held for the subclass to read during its binding pass; setLoginWay is what writes it.
     */
    protected SizedTextItem sizedTextItem;

    protected LoginWayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static LoginWayItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginWayItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        return (LoginWayItemBinding)ViewDataBinding.inflateInternal(inflater, ItemIds.dialog_login_way_item, root, attachToRoot, component);
    }

    public abstract void setLoginWay(SizedTextItem sizedTextItem);

}
