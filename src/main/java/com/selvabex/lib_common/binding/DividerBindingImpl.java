/*
 * Binds the divider layout. The constructor takes the views found in the inflated tree, clears
 * their tags and marks the binding dirty. invalidateAll then requests a rebind, which leads to
 * executeBindings. executeBindings copies and clears the dirty bits under the object lock, and if
 * bit 0x1 or 0x2 is set it checks the item field and sets titleText. The root LinearLayoutCompat
 * is kept in a private field.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.model.StubItem;

public class DividerBindingImpl extends DividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two dividers are found by id and placed in slots 2 and 3; slot 0 is the root and
        // slot 1 is the tagged title text.
        sViewsWithIds.put(ViewIdConstants.divider1, 2);
        sViewsWithIds.put(ViewIdConstants.divider2, 3);
    }
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll assigns 0x2 over it, so -1
     * never reaches executeBindings.
     */
    private long dirtyFlags = -1L;
    public DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the slot array, matching the highest index used, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any earlier bits are replaced by the single
                // 0x2 bit for a full rebind.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding through the
        // generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared inside the lock, so a change flagged after the copy sets a
            // fresh bit and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        StubItem stubitem = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            if (stubitem != null) {
                // reading the title of a bound item ends the binding with an exception
                stubitem.getTitle();
                throw null;
            }
        }
        // With a null item this clears the title text, because null is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
        }
    }
}
