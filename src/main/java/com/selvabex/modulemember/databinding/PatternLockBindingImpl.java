/*
 * Creates the binding for a four-view layout. mapBindings places the views with ids lockPattern,
 * tvAgainDrawTip and tvErrorTip in slots 1 to 3 and the root in slot 0. The private constructor
 * then casts them into the superclass fields. A monitor-guarded dirtyFlags word records whether a
 * rebind is pending.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulemember.ViewIds;

public class PatternLockBindingImpl extends PatternLockBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.lockPattern, 1);
        viewIdMap.put(ViewIds.tvAgainDrawTip, 2);
        viewIdMap.put(ViewIds.tvErrorTip, 3);
    }

    private long dirtyFlags = -1L;

    public PatternLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private PatternLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View, so any view type found under ViewIds.lockPattern is
        // accepted. Slots 2 and 3 must be TextViews or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock, while requestRebind runs after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
