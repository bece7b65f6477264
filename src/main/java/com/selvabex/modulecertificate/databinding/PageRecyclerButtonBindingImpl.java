/*
 * Concrete PageRecyclerButtonBinding. mapBindings fills three slots from the inflated tree; the
 * constructor forwards the button and recycler view to the base class and keeps the root
 * YFYConstraintLayout privately. A dirty-flag word guarded by the instance lock tracks pending
 * bindings.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;
import com.selvabex.modulecertificate.ViewIds;

public class PageRecyclerButtonBindingImpl extends PageRecyclerButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the view with id yfyRecyclerView and slot 2 the one with btnNext; the
        // constructor's casts rely on these exact numbers.
        sViewsWithIds.put(ViewIds.yfyRecyclerView, 1);
        sViewsWithIds.put(ViewIds.btnNext, 2);
    }
    private long mDirtyFlags = -1L;
    private final YFYConstraintLayout mRoot;

    public PageRecyclerButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageRecyclerButtonBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYButton) bindings[2]
                , (YFYRecyclerView) bindings[1]
        );
        this.mRoot = (YFYConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it requests works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor that executeBindings and invalidateAll use, so this read agrees
        // with their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
