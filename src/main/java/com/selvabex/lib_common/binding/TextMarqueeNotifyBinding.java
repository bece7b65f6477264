/*
 * Binding for a ConstraintLayout that holds a vertical marquee and a notification text, both
 * located by view id. It carries no model, so its dirty flag only tracks whether a pass is
 * pending. executeBindings writes nothing to the views.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.ViewIdConstants;

public class TextMarqueeNotifyBinding extends TextMarqueeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tvNotify, 1);
        // Slots 1 and 2 come from these ids, and slot 0 is the tagged root, giving three slots in
        // all.
        sViewsWithIds.put(ViewIdConstants.textMarquee, 2);
    }

    /**
     * Kept here because the base class exposes only the marquee and the notification text.
     */
    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public TextMarqueeNotifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextMarqueeNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selvabex.libcustomview.view.textmarquee.TextMarqueeVertical) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // nothing is bound in this layout; only the dirty flags are reset
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            // A single bit is enough because there is no model to mark separately.
            // hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
