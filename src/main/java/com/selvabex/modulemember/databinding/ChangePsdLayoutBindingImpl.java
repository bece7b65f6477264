/*
 * Creates the concrete binding for the fourteen-view layout. The public constructor walks the
 * inflated tree with mapBindings, and the private one casts the resulting slots into the
 * superclass fields. One dirtyFlags word, guarded by this object's monitor, records a pending
 * rebind. invalidateAll sets it and schedules the rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports it.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulemember.ViewIds;

public class ChangePsdLayoutBindingImpl extends ChangePsdLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so ids start at 1, and the size 14 given to mapBindings
        // is the highest index plus one.
        viewIdMap.put(ViewIds.tvOldPsdTip, 1);
        viewIdMap.put(ViewIds.inputOldPsd, 2);
        viewIdMap.put(ViewIds.ivShowOldPwd, 3);
        viewIdMap.put(ViewIds.divider1, 4);
        viewIdMap.put(ViewIds.tvLoginPsdTip, 5);
        viewIdMap.put(ViewIds.inputNewPsd, 6);
        viewIdMap.put(ViewIds.ivShowNewPwd, 7);
        viewIdMap.put(ViewIds.divider3, 8);
        viewIdMap.put(ViewIds.tvAgainPsdTip, 9);
        viewIdMap.put(ViewIds.inputAgainNewPsd, 10);
        viewIdMap.put(ViewIds.divider4, 11);
        viewIdMap.put(ViewIds.passwordTip, 12);
        viewIdMap.put(ViewIds.findPsdButton, 13);
    }

    /**
     * Starts as -1L with all bits set, but the constructor's invalidateAll immediately narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public ChangePsdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private ChangePsdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8], found by ViewIds.divider3, goes to field divider2, and bindings[11], found
        // by ViewIds.divider4, goes to divider3. A view of the wrong type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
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
            // Reading and zeroing happen under one lock, so a concurrent invalidateAll is either
            // consumed here or left pending.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
