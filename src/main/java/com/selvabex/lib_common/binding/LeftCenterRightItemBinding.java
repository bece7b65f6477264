/*
 * Holds the views of a row that has two texts, a button, a click area and a guideline, plus a
 * protected InfoItem field. The two static inflate methods build the layout and return it as this
 * type, and the subclass fills the views from the model set through setModel. Callers use the
 * public view fields after inflation.
 */
package com.selvabex.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.libcustomview.view.button.YFYButton;

abstract public class LeftCenterRightItemBinding extends ViewDataBinding {

    // variables
    public final TextView valueText;
    public final ConstraintLayout rootLayout;
    public final TextView categoryText;
    public final YFYButton button;

    public final View clickView;

    public final Guideline guideline;

    protected InfoItem item;

    protected LeftCenterRightItemBinding(Object bindingComponent, View root, int localFieldCount
                , TextView categorytextview, ConstraintLayout rootlayout, TextView valuetext, YFYButton button, View clickview, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        // Fields are set by parameter position: the first TextView argument becomes valueText and
        // the third argument becomes categoryText, so the subclass passes the views in that order.
        this.valueText = categorytextview;
        this.rootLayout = rootlayout;
        this.categoryText = valuetext;
        this.button = button;
        this.clickView = clickview;
        this.guideline = guideline;
    }

    // methods
    public abstract void setModel(InfoItem item);

    /**
     * Uses the default binding component, so the result is the same as calling the four-argument
     * form with DataBindingUtil.getDefaultComponent().
     */
    public static LeftCenterRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftCenterRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the row layout id into root, attaching it only if attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.common_left_center_right_item, root, attachToRoot, component);
    }
}
