/*
 * Binds a tab pager layout with no variables. The tab layout, the divider and the pager are found
 * by id in slots 1 to 3, and the root is in slot 0. The constructor clears only the root's tag,
 * sets the root tag and requests a rebind. executeBindings just resets the dirty bits.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.libcustomview.view.flycotablayout.SlidingTabLayout;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

public class TabPagerBindingImpl extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its slot: the tab layout 1, the divider 2 and the pager 3.
        sViewsWithIds.put(ViewIdConstants.slidingTabLayout, 1);
        sViewsWithIds.put(ViewIdConstants.div_line, 2);
        sViewsWithIds.put(ViewIdConstants.viewPager, 3);
    }
    private long dirtyFlags = -1L;
    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: divider from slot 2, tabs from 1, pager
        // from 3, root from 0.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (SlidingTabLayout) bindings[1]
            , (ViewPagerLock) bindings[3]
            , (YFYConstraintLayout) bindings[0]
            );
        // Only the root has a tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit used here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to bind, so the pass just zeroes the flags.
            this.dirtyFlags = 0;
        }
    }
}
