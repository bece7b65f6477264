/*
 * Resolves an order row layout of seventeen views. Sixteen of them are passed, in the parameter
 * order of MemberTopInfoBinding's constructor, up to that class, and the root ConstraintLayout
 * stays in a private field. Every child is found through the id table and executeBindings writes
 * to no view, so the binding only keeps the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvabex.modulemember.ViewIds;

public class OrderItemBindingImpl extends MemberTopInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the sixteen child views is mapped by id to slots 1 to 16; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvOrderNumTip, 1);
        sViewsWithIds.put(ViewIds.tvOrderNum, 2);
        sViewsWithIds.put(ViewIds.tvOrderStatus, 3);
        sViewsWithIds.put(ViewIds.divider1, 4);
        sViewsWithIds.put(ViewIds.applyAvatar, 5);
        sViewsWithIds.put(ViewIds.applyName, 6);
        sViewsWithIds.put(ViewIds.applyBindCertType, 7);
        sViewsWithIds.put(ViewIds.applySinglePrice, 8);
        sViewsWithIds.put(ViewIds.applyTotalNum, 9);
        sViewsWithIds.put(ViewIds.divider2, 10);
        sViewsWithIds.put(ViewIds.orderTotalMoney, 11);
        sViewsWithIds.put(ViewIds.tvOrderSpecialDes, 12);
        sViewsWithIds.put(ViewIds.btPayOrder, 13);
        sViewsWithIds.put(ViewIds.btCancelOrder, 14);
        sViewsWithIds.put(ViewIds.divider3, 15);
        sViewsWithIds.put(ViewIds.btSeeOrder, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen ids. A view missing from the layout leaves its slot
        // null, and that null is passed up as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameters, not the slot numbers. For
        // example, slot 5 (applyAvatar) goes first and slot 1 (tvOrderNumTip) fourteenth.
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.roundedimage.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[14]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[13]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since it is the only view located by tag rather than by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the flag so hasPendingBindings turns false. There are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
