/*
 * Implements SimpleTextBinding for a row whose root ConstraintLayout holds one TextView,
 * titleView, filled from a CityInfo model. Each rebind sets the city name as the text and passes
 * the model's text colour to ViewBindings.setTextColorRes. sViewsWithIds is null, so mapBindings
 * fills a two-slot array and finds the title view only by its binding tag. In this class only
 * invalidateAll marks the binding dirty, setting bit 0x2; executeBindings reads model from the
 * inherited protected field.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBindingImpl extends SimpleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCityName = null;
        int modelTextColor = 0;
        // Read once for the whole pass; when it is null the title text becomes null and colour 0
        // is passed on.
        com.selvabex.middleware.region.CityInfo model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                    // read model.cityName
                    modelCityName = model.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelCityName);
            com.selvabex.lib_common.viewutil.ViewBindings.setTextColorRes(this.titleView, modelTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
