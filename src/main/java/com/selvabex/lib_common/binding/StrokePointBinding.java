/*
 * Shows a CardItem in a ConstraintLayout row. setModel stores the item and marks it dirty, and
 * executeBindings, run after requestRebind, copies the background, enabled flag, subtitle and
 * value into the views. The dirty bits follow the same scheme as the other bindings: 0x1 for a new
 * model and 0x2 for invalidateAll, and both are tested together. The flags are read and written
 * only while synchronized on the binding.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.model.CardItem;
import com.selvabex.lib_common.viewutil.ViewBindings;

public class StrokePointBinding extends MsgTipItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the six-slot bindings array come from these view ids. Slots 0 to 3 come
        // from binding tags.
        sViewsWithIds.put(ViewIdConstants.strokePoint, 4);
        sViewsWithIds.put(ViewIdConstants.tvHelper, 5);
    }

    private long mDirtyFlags = -1L;

    public StrokePointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StrokePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Only the four tag-mapped views have their tags cleared. The two views found by id are
        // left as found.
        this.rootLayout.setTag(null);
        this.leftView.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CardItem model) {
        // The model goes into the inherited item field, which is what executeBindings reads.
        this.item = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppConstants.DEFAULT_FLAG);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setModel re-marks the binding
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackground = 0;
        java.lang.String itemSubtitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemEnabled = false;
        java.lang.String itemValue = null;
        com.selvabex.lib_common.model.CardItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves background 0, enabled false and both texts null, and these
                // values are still pushed to the views.
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.enabled
                    androidxDatabindingViewDataBindingSafeUnboxItemEnabled = item.isEnabled();
                    // read item.value
                    itemValue = item.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setBackgroundRes(this.rootLayout, itemBackground);
            // The left view's visibility follows the item's enabled flag, so a disabled item
            // passes false.
            ViewBindings.setVisible(this.leftView, androidxDatabindingViewDataBindingSafeUnboxItemEnabled);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2. That value still passes the 0x3 test and
            // rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
