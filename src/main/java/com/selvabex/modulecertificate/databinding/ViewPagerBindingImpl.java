/*
 * Captures a lockable view pager and its root container into parent fields, using a two-slot
 * mapped array. executeBindings binds no data and only clears the dirty bit. invalidateAll sets
 * bit 0x1 and requests a rebind.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.ViewIds;

public class ViewPagerBindingImpl extends CertPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is the only view registered by id, at slot 1. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.viewPager, 1);
    }

    public ViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root and slot 1 for the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters. The pager comes first and the root container second, matching the parent
        // constructor.
        super(bindingComponent, root, 0
                , (com.selvabex.libcustomview.view.viewpager.ViewPagerLock) bindings[1]
                , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
        );
        // Only the root container's tag is cleared.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the bits under the lock. Nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout uses only bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
