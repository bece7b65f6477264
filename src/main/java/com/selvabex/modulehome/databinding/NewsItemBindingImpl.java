/*
 * Binds a HomeHeaderItem to a single-TextView layout whose root is tvTitle, writing the item's
 * header title into it. The dirty bits follow the other cell bindings: 0x1 after setItem and 0x2
 * after invalidateAll, and executeBindings reacts to either.
 */
package com.selvabex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulehome.BR;
import com.selvabex.modulehome.bean.HomeHeaderItem;

public class NewsItemBindingImpl extends NewsItemBinding {

    private static final SparseIntArray viewIdMap = null;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * All bits are set until the constructor's invalidateAll stores 2.
     */
    private long dirtyFlags = -1L;

    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot: the TextView is both the root and tvTitle, found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includes, viewIdMap));
    }

    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(HomeHeaderItem item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.item, leaving the item unchanged.
        if (BR.item == variableId) {
            setItem((HomeHeaderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, so the method reaches the field only as this.dirtyFlags.
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setItem arriving mid-pass stays pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemHeaderTitle = null;
        HomeHeaderItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null, and that null is still passed to setText.
            if (item != null) {
                itemHeaderTitle = item.getHeaderTitle();
            }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemHeaderTitle);
        }
    }
}
