/*
 * Declares the abstract binding for a row with one titleView. The protected CityInfo model is read
 * by the implementing subclass when it rebinds; this type declares no setter for it.
 */
package com.selvabex.middleware.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.region.CityInfo;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView titleView;

    protected CityInfo model;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
