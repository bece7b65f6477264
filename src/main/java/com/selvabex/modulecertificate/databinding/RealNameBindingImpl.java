/*
 * Concrete RealNameBaseBinding for a layout of two EditTexts, four TextViews, two divider views
 * and a YFYButton. mapBindings locates the root and nine id-bearing views in one pass; the
 * constructor casts each slot and forwards them to the superclass. A dirty-flag word then records
 * pending work between invalidateAll and executeBindings.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.ViewIds;

public class RealNameBindingImpl extends RealNameBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot table for mapBindings; the constructor reads these numbers, so btOpenOcr (slot 3)
        // is passed first as a TextView and btnNext (slot 9) second as the YFYButton.
        sViewsWithIds.put(ViewIds.tvRealNameTip, 1);
        sViewsWithIds.put(ViewIds.etInputName, 2);
        sViewsWithIds.put(ViewIds.btOpenOcr, 3);
        sViewsWithIds.put(ViewIds.divider1_1, 4);
        sViewsWithIds.put(ViewIds.tvIdCardNoTip, 5);
        sViewsWithIds.put(ViewIds.etInputIdCard, 6);
        sViewsWithIds.put(ViewIds.divider1_2, 7);
        sViewsWithIds.put(ViewIds.faceRecognitionTip, 8);
        sViewsWithIds.put(ViewIds.btnNext, 9);
    }
    private long mDirtyFlags = -1L;
    private final YFYConstraintLayout mRoot;

    public RealNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RealNameBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; swapping
        // two same-typed slots, such as 4 and 7 or 2 and 6, would still compile but would fill the
        // wrong fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (YFYButton) bindings[9]
                , (View) bindings[4]
                , (View) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.mRoot = (YFYConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
