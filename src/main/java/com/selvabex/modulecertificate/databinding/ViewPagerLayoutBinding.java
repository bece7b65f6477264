/*
 * Wires a page layout into CertificateActivityApplyPositionEntInfoCheckBinding. Slot 0 of a 2-slot
 * array is the root YFYConstraintLayout, stored as pageLoadLayout, and slot 1 is the ViewPagerLock
 * found by id. With nothing to bind, executeBindings only clears the dirty flag that invalidateAll
 * sets, so hasPendingBindings is true just until the first pass.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;
import com.selvabex.modulecertificate.ViewIds;

public class ViewPagerLayoutBinding extends CertificateActivityApplyPositionEntInfoCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPager, 1);
    }

    // dirty flag 0x1 = invalidate all
    private long mDirtyFlags = -1L;

    public ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPagerLock) bindings[1]
                , (YFYConstraintLayout) bindings[0]
        );
        this.pageLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing inside one lock keeps an invalidateAll that lands mid-pass from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
