/*
 * Holds the views of a tip row: a root constraint layout, left and right views and three texts,
 * plus a protected CardItem field. The static inflate methods build the tip item layout and return
 * this type. setModel is left to a subclass to store the card and bind it.
 */
package com.selvabex.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.model.CardItem;

abstract public class MsgTipItemBinding extends ViewDataBinding {

    // variables
    public final ConstraintLayout rootLayout;
    public final View leftView;
    public final View rightView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    protected CardItem item;

    protected MsgTipItemBinding(Object bindingComponent, View root, int localFieldCount
                , ConstraintLayout linearLayoutCompat, View leftview, View rightview, TextView titletext, TextView subtitletext, TextView valuetext) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is taken from the first view parameter.
        this.rootLayout = linearLayoutCompat;
        this.leftView = leftview;
        this.rightView = rightview;
        this.titleText = titletext;
        this.subtitleText = subtitletext;
        this.valueText = valuetext;
    }

    /**
     * Subclasses take the card to show through this method.
     */
    public abstract void setModel(CardItem item);

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component.
     */
    public static MsgTipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgTipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the tip item layout id into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.common_msg_tip_item, root, attachToRoot, component);
    }
}
