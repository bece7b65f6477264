/*
 * Binds a CertItemResponseBean to a certificate detail layout built on CertDetailBaseBinding, as
 * nine text values plus two flags that drive visibility. The constructor maps the view tree into a
 * 27-slot array, passes the cast slots to the base constructor in its parameter order, clears the
 * tags of the views it binds, and schedules a first rebind. executeBindings takes and clears
 * mDirtyFlags under the lock, reads every value from certItem when either dirty bit is set, and
 * writes them all. hasCarNo() drives the card number row and its divider; hasUnifiedCode() drives
 * the unified code row and its divider.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.ViewIds;

public class CertificateCertItemInfoTestBindingImpl extends CertDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 14);
        sViewsWithIds.put(ViewIds.divider1, 15);
        sViewsWithIds.put(ViewIds.tv_cert_type_tip, 16);
        sViewsWithIds.put(ViewIds.divider2, 17);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 18);
        sViewsWithIds.put(ViewIds.divider3, 19);
        sViewsWithIds.put(ViewIds.tv_cert_server_num_tip, 20);
        sViewsWithIds.put(ViewIds.divider4, 21);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 22);
        sViewsWithIds.put(ViewIds.divider6, 23);
        sViewsWithIds.put(ViewIds.tv_cert_object_tip, 24);
        sViewsWithIds.put(ViewIds.divider_object, 25);
        sViewsWithIds.put(ViewIds.tv_cert_issuer_tip, 26);
    }

    // dirty flags: 0x1 = bound item changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public CertificateCertItemInfoTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private CertificateCertItemInfoTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a slot holding another type throws
        // ClassCastException here, while two TextView slots swapped would compile and bind the
        // wrong view.
        super(bindingComponent, root, 0
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[7]
                , (View) bindings[23]
                , (View) bindings[10]
                , (View) bindings[25]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[12]
                , (TextView) bindings[24]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Only views located through their tags have those tags cleared, since mapBindings used
        // the tags to place them; id-only views are left alone.
        this.divider5.setTag(null);
        this.divider7.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCertValidDate.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvCardNoTip.setTag(null);
        this.tvCertIssuer.setTag(null);
        this.tvCertUser.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.tvTrustNo.setTag(null);
        this.tvCertType.setTag(null);
        this.tvCertName.setTag(null);
        this.tvUnifiedCode.setTag(null);
        this.tvUnifiedCodeTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String unifiedCodeGetUnifiedCode = null;
        String typeCodeChinaGetTypeCodeChina = null;
        String certNameGetCertName = null;
        String certUserGetCertUser = null;
        String trustNoGetTrustNo = null;
        String cardNoGetCardNo = null;
        // Both flags default to false, so with a null item the card number and unified code rows
        // and their dividers get false as well as null texts.
        boolean dividerCertNoBox = false;
        CertItemResponseBean certItem = this.certItem;
        String serialNumberGetSerialNumber = null;
        String certIssuerGetCertIssuer = null;
        String validDateGetValidDate = null;
        boolean dividerText = false;
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so all eleven
        // values are read when certItem is non-null; with certItem null they keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (certItem != null) {
                // read certItem.getUnifiedCode()
                unifiedCodeGetUnifiedCode = certItem.getUnifiedCode();
                // read certItem.getTypeCodeChina()
                typeCodeChinaGetTypeCodeChina = certItem.getTypeCodeChina();
                // read certItem.getCertName()
                certNameGetCertName = certItem.getCertName();
                // read certItem.getCertUser()
                certUserGetCertUser = certItem.getCertUser();
                // read certItem.getTrustNo()
                trustNoGetTrustNo = certItem.getTrustNo();
                // read certItem.getCardNo()
                cardNoGetCardNo = certItem.getCardNo();
                // read certItem.hasCarNo()
                dividerCertNoBox = certItem.hasCarNo();
                // read certItem.getSerialNumber()
                serialNumberGetSerialNumber = certItem.getSerialNumber();
                // read certItem.getCertIssuer()
                certIssuerGetCertIssuer = certItem.getCertIssuer();
                // read certItem.hasUnifiedCode()
                dividerText = certItem.hasUnifiedCode();
                // read certItem.getValidDate()
                validDateGetValidDate = certItem.getValidDate();
            }
        }
        // Visibility and text are re-applied together on every pass. For example, hasCarNo() false
        // passes false for divider5, tvCardNo and tvCardNoTip, while tvCardNo still receives the
        // card number.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.divider5, dividerCertNoBox);
            ViewBindings.setVisibleOrInvisible(this.divider7, dividerText);
            TextViewBindingAdapter.setText(this.tvCertValidDate, validDateGetValidDate);
            TextViewBindingAdapter.setText(this.tvCardNo, cardNoGetCardNo);
            ViewBindings.setVisibleOrInvisible(this.tvCardNo, dividerCertNoBox);
            ViewBindings.setVisibleOrInvisible(this.tvCardNoTip, dividerCertNoBox);
            TextViewBindingAdapter.setText(this.tvCertIssuer, certIssuerGetCertIssuer);
            TextViewBindingAdapter.setText(this.tvCertUser, certUserGetCertUser);
            TextViewBindingAdapter.setText(this.tvSerialNumber, serialNumberGetSerialNumber);
            TextViewBindingAdapter.setText(this.tvTrustNo, trustNoGetTrustNo);
            TextViewBindingAdapter.setText(this.tvCertType, typeCodeChinaGetTypeCodeChina);
            TextViewBindingAdapter.setText(this.tvCertName, certNameGetCertName);
            TextViewBindingAdapter.setText(this.tvUnifiedCode, unifiedCodeGetUnifiedCode);
            ViewBindings.setVisibleOrInvisible(this.tvUnifiedCode, dividerText);
            ViewBindings.setVisibleOrInvisible(this.tvUnifiedCodeTip, dividerText);
        }
    }

    /**
     * True while any dirty bit remains, including the initial all-ones value before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any bits already pending are replaced; this does no harm
            // because executeBindings treats 0x1 and 0x2 alike.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
