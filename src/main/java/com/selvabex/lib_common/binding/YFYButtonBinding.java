/*
 * Binding whose root view is a YFYButton showing a TextItem. setInfo stores the item, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings then applies the text, padding and margins.
 * invalidateAll sets bit 0x2 instead, and both paths pass the same 0x3 test.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.model.TextItem;
import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.libcustomview.view.button.YFYButton;

public class YFYButtonBinding extends ButtonInfoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the single bindings slot is the root button itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final YFYButton button;

    private long mDirtyFlags = -1L;


    public YFYButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, the root, which the private constructor casts to YFYButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private YFYButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.button = (YFYButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInfo(TextItem info) {
        this.info = info;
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setInfo made during this pass schedules another
            // one.
            this.mDirtyFlags = 0;
        }
        int[] infoMargins = null;
        java.lang.String infoText = null;
        int[] infoPaddings = null;
        com.selvabex.lib_common.model.TextItem info = this.info;

        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.margins
                    infoMargins = info.getHeights();
                    // read info.text
                    infoText = info.getText();
                    // read info.paddings
                    infoPaddings = info.getWidths();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, infoText);
            // The array from getWidths sets the padding and the one from getHeights sets the
            // margins. Both go to ViewBindings unchanged, or as null when info is null.
            ViewBindings.setPadding(this.button, infoPaddings);
            ViewBindings.setMargins(this.button, infoMargins);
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
            // Replaces the bits rather than ORing them, since either bit alone triggers a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
