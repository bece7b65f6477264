/*
 * Holds the views of a row with a title, an icon, an edit text, a checkable view and an end
 * divider, plus a protected SwitchItem field. The static inflate methods build the row layout and
 * return it as this type. The subclass fills the views from the model given to setModel.
 */
package com.selvabex.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.model.SwitchItem;

abstract public class LeftRightItemBinding extends ViewDataBinding {

    // variables
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView editText;
    public final View checkableView;
    public final View dividerEnd;

    protected SwitchItem item;

    /**
     * Stores each view in the field of the same position; the subclass decides which slot each
     * argument comes from.
     */
    protected LeftRightItemBinding(Object bindingComponent, View root, int localFieldCount
                , ConstraintLayout rootLayout, TextView titletext, ImageView iconview, TextView edittext, View checkableview, View dividerend) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titletext;
        this.iconView = iconview;
        this.editText = edittext;
        this.checkableView = checkableview;
        this.dividerEnd = dividerend;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(SwitchItem item);

    /**
     * Same as the four-argument form with the default binding component.
     */
    public static LeftRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout id into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.common_left_right_item, root, attachToRoot, component);
    }
}
