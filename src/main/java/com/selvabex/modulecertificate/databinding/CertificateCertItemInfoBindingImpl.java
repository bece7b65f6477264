/*
 * Binds a CertItemResponseBean to four text views of a certificate info layout. setCertItem, or
 * setVariable with the matching id, stores the item, marks bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then takes the bits, reads serial number, type, user and
 * valid date from the item, and writes them to the views. invalidateAll marks bit 0x2 instead, and
 * both bits lead to the same full rewrite, so there is no partial update path.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.BR;
import com.selvabex.modulecertificate.CertificateConstants;
import com.selvabex.modulecertificate.ViewIds;

public class CertificateCertItemInfoBindingImpl extends CertificateCertItemInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 5);
        sViewsWithIds.put(ViewIds.divider1, 6);
        sViewsWithIds.put(ViewIds.tv_cert_type_tip, 7);
        sViewsWithIds.put(ViewIds.divider2, 8);
        sViewsWithIds.put(ViewIds.tv_cert_object_tip, 9);
        sViewsWithIds.put(ViewIds.divider4, 10);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 11);
    }
    // dirty flags: 0x1 = bound item changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public CertificateCertItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CertificateCertItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.certNameText.setTag(null);
        this.certUserText.setTag(null);
        this.certIssuerText.setTag(null);
        this.serverNumText.setTag(null);
        // invalidateAll overwrites the initial all-ones flag with 0x2, so the first pass binds
        // whatever item is set, or nulls if none is.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setCertItem(CertItemResponseBean certItem) {
        this.certItem = certItem;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a pass already running
            // either sees this item or leaves the bit for the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CertificateConstants.third);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String validDateGetValidDate = null;
        String typeCodeChinaGetTypeCodeChina = null;
        CertItemResponseBean certItem = this.certItem;
        String certUserGetCertUser = null;
        String serialNumberGetSerialNumber = null;
        // Example: after a pass has cleared the flags, setCertItem leaves 0x1, and 0x1 & 0x3 =
        // 0x1, so the item is read; a null item leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0 && certItem != null) {
                serialNumberGetSerialNumber = certItem.getSerialNumber();
                typeCodeChinaGetTypeCodeChina = certItem.getTypeCodeChina();
                certUserGetCertUser = certItem.getCertUser();
            validDateGetValidDate = certItem.getValidDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.certNameText, validDateGetValidDate);
            TextViewBindingAdapter.setText(this.certUserText, certUserGetCertUser);
            TextViewBindingAdapter.setText(this.certIssuerText, serialNumberGetSerialNumber);
            TextViewBindingAdapter.setText(this.serverNumText, typeCodeChinaGetTypeCodeChina);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the certItem id, so callers know the variable was used; any other
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.certItem == variableId) {
            setCertItem((CertItemResponseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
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
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
