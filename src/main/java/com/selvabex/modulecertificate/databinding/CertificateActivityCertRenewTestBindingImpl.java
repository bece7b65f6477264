/*
 * Concrete binding for the certificate renew layout: it builds its view array from the inflated
 * hierarchy, hands the views to CertItemBaseBinding, and on each binding pass copies fields of
 * mCertItem into text views and row visibility. The public constructor calls mapBindings to fill
 * 37 slots, then the private constructor casts and forwards them. Slot 0 is the root, and slots 1
 * to 36 are tagged views or ids from sViewsWithIds. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and is always accessed under the instance lock.
 * invalidateAll marks work and requests a rebind; executeBindings consumes the flags and updates
 * the views.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.R;

public class CertificateActivityCertRenewTestBindingImpl extends CertItemBaseBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. These views carry no bound expressions and are
     * found by id, unlike slots 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 14 because 0 is the root and 1 to 13 are taken by views found through
        // their binding tags.
        sViewsWithIds.put(R.id.clCertContent, 14);
        sViewsWithIds.put(R.id.clIcon, 15);
        sViewsWithIds.put(R.id.tv_bg, 16);
        sViewsWithIds.put(R.id.iv_cert_icon, 17);
        sViewsWithIds.put(R.id.tvStatus, 18);
        sViewsWithIds.put(R.id.clCertDetail, 19);
        sViewsWithIds.put(R.id.tv_cert_ser_tip, 20);
        sViewsWithIds.put(R.id.divider1, 21);
        sViewsWithIds.put(R.id.tv_cert_type_tip, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.tv_cert_expired_tip, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.tv_cert_server_num_tip, 26);
        sViewsWithIds.put(R.id.divider4, 27);
        sViewsWithIds.put(R.id.tv_cert_user_tip, 28);
        sViewsWithIds.put(R.id.divider6, 29);
        sViewsWithIds.put(R.id.tv_cert_object_tip, 30);
        sViewsWithIds.put(R.id.divider_object, 31);
        sViewsWithIds.put(R.id.tv_cert_issuer_tip, 32);
        sViewsWithIds.put(R.id.clCertRenewTip, 33);
        sViewsWithIds.put(R.id.tvCertRenewTip, 34);
        sViewsWithIds.put(R.id.tvCertRenewTime, 35);
        sViewsWithIds.put(R.id.submit, 36);
    }

    /**
     * Root of the inflated layout, taken from slot 0.
     */
    private final YFYConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces this with 0x2
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public CertificateActivityCertRenewTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 is the array length: slot 0 plus slots up to 36, the highest one, which is used for
        // submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CertificateActivityCertRenewTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot its view was mapped to. For example, tvCertName is
        // slot 11 and submit is slot 36, while bt_status takes slot 18, the view registered as
        // R.id.tvStatus. The 0 is the local field count handed to ViewDataBinding.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[15], (View) bindings[21], (View) bindings[23], (View) bindings[25], (View) bindings[27], (View) bindings[7], (View) bindings[29], (View) bindings[10], (View) bindings[31], (ImageView) bindings[17], (YFYButton) bindings[36], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[32], (TextView) bindings[12], (TextView) bindings[30], (TextView) bindings[35], (TextView) bindings[34], (TextView) bindings[1], (TextView) bindings[20], (TextView) bindings[4], (TextView) bindings[26], (TextView) bindings[2], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[28], (TextView) bindings[9], (TextView) bindings[8], (YFYButton) bindings[18]);
        // Slots 1 to 13 are the views that mapBindings found through binding tags, and their tags
        // are cleared here now that the views are mapped. These same thirteen views are the only
        // ones executeBindings writes.
        this.divider5.setTag(null);
        this.divider7.setTag(null);
        this.rootLayout = (YFYConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvValidDate.setTag(null);
        this.tvCardNoText.setTag(null);
        this.tvCardNoTip.setTag(null);
        this.tvCertIssuerText.setTag(null);
        this.tvCertUserText.setTag(null);
        this.tvSerialNumText.setTag(null);
        this.tvTrustNoText.setTag(null);
        this.tvCertTypeText.setTag(null);
        this.tvCertName.setTag(null);
        this.tvUnifiedCodeText.setTag(null);
        this.tvUnifiedCodeTip.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled without
        // waiting for a caller.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidation that arrives while views
        // are being updated then sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one consistent item.
        CertItemResponseBean certItem = this.mCertItem;
        // These defaults remain when certItem is null, giving null texts and false visibility.
        String unifiedCode = null;
        String certUser = null;
        String trustNo = null;
        boolean hasCarNo = false;
        boolean hasUnifiedCode = false;
        String typeCodeChina = null;
        String certName = null;
        String cardNo = null;
        String serialNumber = null;
        String certIssuer = null;
        String validDate = null;

        // The 0x3 mask covers bit 0x2, which invalidateAll sets, and bit 0x1. After invalidateAll,
        // 0x2 & 0x3 = 2, so the getters run; with neither bit set, nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (certItem != null) {
                unifiedCode = certItem.getUnifiedCode();
                certUser = certItem.getCertUser();
                trustNo = certItem.getTrustNo();
                hasCarNo = certItem.hasCarNo();
                hasUnifiedCode = certItem.hasUnifiedCode();
                typeCodeChina = certItem.getTypeCodeChina();
                certName = certItem.getCertName();
                cardNo = certItem.getCardNo();
                serialNumber = certItem.getSerialNumber();
                certIssuer = certItem.getCertIssuer();
                validDate = certItem.getValidDate();
            }
        }
        // Same mask as above, so views are only touched in a pass where values were gathered. Each
        // row's label and value share one flag; for example, hasCarNo drives divider5,
        // tvCardNoText and tvCardNoTip together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(this.divider5, hasCarNo);
            ViewBindings.setVisible(this.divider7, hasUnifiedCode);
            // A null value leaves the TextView showing no text.
            TextViewBindingAdapter.setText(this.tvValidDate, validDate);
            TextViewBindingAdapter.setText(this.tvCardNoText, cardNo);
            ViewBindings.setVisible(this.tvCardNoText, hasCarNo);
            ViewBindings.setVisible(this.tvCardNoTip, hasCarNo);
            TextViewBindingAdapter.setText(this.tvCertIssuerText, certIssuer);
            TextViewBindingAdapter.setText(this.tvCertUserText, certUser);
            TextViewBindingAdapter.setText(this.tvSerialNumText, serialNumber);
            TextViewBindingAdapter.setText(this.tvTrustNoText, trustNo);
            TextViewBindingAdapter.setText(this.tvCertTypeText, typeCodeChina);
            TextViewBindingAdapter.setText(this.tvCertName, certName);
            TextViewBindingAdapter.setText(this.tvUnifiedCodeText, unifiedCode);
            ViewBindings.setVisible(this.tvUnifiedCodeText, hasUnifiedCode);
            ViewBindings.setVisible(this.tvUnifiedCodeTip, hasUnifiedCode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier pending bits are replaced by 0x2, which
                // the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later. It is called outside the lock, so
        // scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
