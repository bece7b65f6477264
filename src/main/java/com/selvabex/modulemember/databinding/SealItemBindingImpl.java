/*
 * Fills a seal row from a SealItemResBean. setSealItem stores the bean, ORs in flag 0x1 and
 * requests a rebind. invalidateAll, called once from the constructor, sets flag 0x2 to force a
 * full pass. executeBindings swaps the flags to zero under the lock and, if either bit is set,
 * reads the bean's serial number, valid date, status text, name and status color. It writes them
 * to three text views and the status button, reading the bean from a local so one pass uses one
 * bean throughout.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvabex.modulemember.BR;
import com.selvabex.modulemember.ViewIds;

public class SealItemBindingImpl extends SealItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten unbound views take slots 5 to 14 by id. Slots 1 to 4 hold the bound views
        // tvSealName, tvSealBindCertSerial, tvSealExpiredTime and btSealStatus, which are found by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivSealImg, 5);
        sViewsWithIds.put(ViewIds.divider0, 6);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 7);
        sViewsWithIds.put(ViewIds.divider1, 8);
        sViewsWithIds.put(ViewIds.tv_seal_bind_cert_serial_tip, 9);
        sViewsWithIds.put(ViewIds.divider4, 10);
        sViewsWithIds.put(ViewIds.tv_seal_expired_tip, 11);
        sViewsWithIds.put(ViewIds.divider2, 12);
        sViewsWithIds.put(ViewIds.tv_cert_state_tip, 13);
        sViewsWithIds.put(ViewIds.btDeleteSeal, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, four bound views and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[14]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and the four bound views once mapping has used them.
        this.btSealStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSealBindCertSerial.setTag(null);
        this.tvSealExpiredTime.setTag(null);
        this.tvSealName.setTag(null);
        setRootTag(root);
        // Forces the first pass, which writes empty texts and color 0 if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It replaces any earlier bits, and both bits
                // lead to the same work.
                mDirtyFlags = 0x2L;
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
    public void setSealItem(@Nullable com.selvabex.middleware.responsemodel.seal.SealItemResBean SealItem) {
        this.mSealItem = SealItem;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit. Calling setSealItem twice before a pass still yields
            // one pass, with the latest bean.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told the item property changed before the views are
        // rebound.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This default of 0 is what reaches setButtonNormalColor when the bean is null.
        int sealItemStatusColor = 0;
        com.selvabex.middleware.responsemodel.seal.SealItemResBean sealItem = mSealItem;
        java.lang.String sealItemSerialnumber = null;
        java.lang.String sealItemStatus = null;
        java.lang.String sealItemValidDate = null;
        java.lang.String sealItemSealName = null;

        // With dirtyFlags of 0x1, 0x2 or 0x3, the masked value is non-zero and every getter runs;
        // a value of 0 skips the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sealItem != null) {
                    // read sealItem.serialnumber
                    sealItemSerialnumber = sealItem.getSerialnumber();
                    // read sealItem.validDate
                    sealItemValidDate = sealItem.getValidDate();
                    // read sealItem.status
                    sealItemStatus = sealItem.getStatus();
                    // read sealItem.sealName
                    sealItemSealName = sealItem.getSealName();
                    // read sealItem.statusColor
                    sealItemStatusColor = sealItem.getStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status text and color both come from the same bean snapshot and go to the same
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSealStatus, sealItemStatus);
            com.selvabex.lib_common.viewutil.ViewBindings.setButtonNormalColor(this.btSealStatus, sealItemStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSealBindCertSerial, sealItemSerialnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSealExpiredTime, sealItemValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSealName, sealItemSealName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sealItem
        flag 1 (0x2L): null
    flag mapping end*/
}
