/*
 * Fills the certificate details layout from a CertInfoBean. The constructor resolves the views
 * from the root, sets the full-rebind flag and requests a rebind. setCertInfo, or setVariable with
 * the item id, stores a new bean and sets its own flag. executeBindings later takes and clears the
 * flags under the object lock and, if either flag was set, copies the bean's holder name, valid
 * date and serial number into three text views. mDirtyFlags is the state all these methods share,
 * and it is only touched inside synchronized blocks.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvabex.modulemember.BR;
import com.selvabex.modulemember.ViewIds;

public class CertInfoBindingImpl extends CertInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 4);
        sViewsWithIds.put(ViewIds.divider1, 5);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 6);
        sViewsWithIds.put(ViewIds.divider3, 7);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CertInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three bound texts and the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CertInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three bound texts once mapping has used them to
        // locate the views.
        this.mboundView0.setTag(null);
        tvCertExpiredTipData.setTag(null);
        tvCertSerTipData.setTag(null);
        tvCertUnNameData.setTag(null);
        setRootTag(root);
        // Forces the first pass, which writes null into all three texts while no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException, while null is stored as a cleared bean.
        if (BR.item == variableId) {
            setCertInfo((com.selvabex.middleware.responsemodel.seal.SealListResBean.CertInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCertInfo(@Nullable com.selvabex.middleware.responsemodel.seal.SealListResBean.CertInfoBean CertInfo) {
        this.mCertInfo = CertInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit. Two calls before a pass still give one pass, using
            // the latest bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String certUnNameTextViewCertInfoCertUnName = null;
        java.lang.String certInfoCertValidDate = null;
        // The bean is read once into a local, so a concurrent setCertInfo cannot swap it between
        // the three getter calls.
        com.selvabex.middleware.responsemodel.seal.SealListResBean.CertInfoBean certInfo = mCertInfo;
        java.lang.String certInfoCertSerialNo = null;

        // Example: after the constructor, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the block runs.
        // A value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null and the texts are cleared.
                if (certInfo != null) {
                    // read certInfo.certUnName
                    certUnNameTextViewCertInfoCertUnName = certInfo.getCertUnName();
                    // read certInfo.certValidDate
                    certInfoCertValidDate = certInfo.getCertValidDate();
                    // read certInfo.certSerialNo
                    certInfoCertSerialNo = certInfo.getCertSerialNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertExpiredTipData, certInfoCertValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertSerTipData, certInfoCertSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertUnNameData, certUnNameTextViewCertInfoCertUnName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
