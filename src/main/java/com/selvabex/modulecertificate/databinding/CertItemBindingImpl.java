/*
 * Binds one certificate bean to the certificate card views. The constructor maps the inflated
 * layout into a 31-slot array, passes the slots to the parent, clears lookup tags and calls
 * invalidateAll. Each rebind then runs executeBindings, which snapshots and clears the dirty flags
 * under the lock, reads every needed getter from the bean once, and pushes visibility flags and
 * strings to the views. The bean lives in the parent's certItem field, and a null bean yields
 * false flags and null text.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.modulecertificate.ViewIds;

public class CertItemBindingImpl extends CertItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 30 are views found by id that have no bound expressions. Slots 1 to 15 are
        // the bound views whose tags are cleared below, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clIcon, 16);
        sViewsWithIds.put(ViewIds.tv_bg, 17);
        sViewsWithIds.put(ViewIds.iv_cert_icon, 18);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 19);
        sViewsWithIds.put(ViewIds.divider1, 20);
        sViewsWithIds.put(ViewIds.tv_cert_user_type_tip, 21);
        sViewsWithIds.put(ViewIds.divider2, 22);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 23);
        sViewsWithIds.put(ViewIds.divider3, 24);
        sViewsWithIds.put(ViewIds.tv_cert_server_num_tip, 25);
        sViewsWithIds.put(ViewIds.divider4, 26);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 27);
        sViewsWithIds.put(ViewIds.divider6, 28);
        sViewsWithIds.put(ViewIds.bt_cer_test, 29);
        sViewsWithIds.put(ViewIds.bt_delete_cert1, 30);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 13 is a title view that only this class holds, since the parent does not expose it; it
     * shows or hides with the same flag as the renew-update button.
     */
    private final TextView tvCertTitle;

    public CertItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root at 0, bound views 1 to 15, and id-only views 16 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 9
        // becomes btnLocked and slot 29 becomes btCerTest, and the final argument, slot 1, is the
        // status button.
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[9]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[29]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[7]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[12]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[10]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[15]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[30]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[8]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view; the id-only views are not
        // touched.
        this.btnLocked.setTag(null);
        this.btnReissue.setTag(null);
        this.btnRenew.setTag(null);
        this.btnUpdate.setTag(null);
        this.btnDeleteCert.setTag(null);
        this.btnUse.setTag(null);
        this.btnRenewUpdate.setTag(null);
        this.llStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCertTitle = (android.widget.TextView) bindings[13];
        this.tvCertTitle.setTag(null);
        this.tvValidDate.setTag(null);
        this.tvCertSerialNum.setTag(null);
        this.tvTrustNo.setTag(null);
        this.tvCertName.setTag(null);
        this.tvCertUsedType.setTag(null);
        this.btnCertStatus.setTag(null);
        // Links the root to this binding, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 by assignment, dropping bit 0. That loses nothing, because
            // executeBindings tests both bits together with mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certItem
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting then zeroing under the lock means a change flagged during the pass sets
            // a new bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String certItemTrustNo = null;
        boolean certItemIsCertReissue = false;
        boolean certItemIsShowUpdateOrRenewLinearLayout = false;
        boolean certItemIsShowRenewButton = false;
        java.lang.String certItemCertStatus = null;
        // Read once into a local so the whole pass uses the same bean, even if the field is
        // reassigned meanwhile.
        com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean certItem = this.certItem;
        java.lang.String certItemValidDate = null;
        java.lang.String certItemSerialNumber = null;
        java.lang.String certItemCertUsedTypeName = null;
        // A color resource id taken from the bean; it stays 0 when the bean is null.
        int certItemStatusTvBgColor = 0;
        java.lang.String certItemCertName = null;
        boolean certItemCerCanUseAndNoExpire = false;
        boolean certItemIsShowUpdateButton = false;

        // Mask 0x3 covers bit 0 (bean changed) and bit 1 (invalidateAll). Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so every getter is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean this block is skipped, and the defaults declared above (false,
                // null, 0) are what gets bound.
                if (certItem != null) {
                    // read certItem.trustNo
                    certItemTrustNo = certItem.getTrustNo();
                    // read certItem.certReissue
                    certItemIsCertReissue = certItem.isCertReissue();
                    // read certItem.showUpdateOrRenewLinearLayout
                    certItemIsShowUpdateOrRenewLinearLayout = certItem.isShowUpdateOrRenewLinearLayout();
                    // read certItem.showRenewButton
                    certItemIsShowRenewButton = certItem.isShowRenewButton();
                    // read certItem.certStatus
                    certItemCertStatus = certItem.getCertStatus();
                    // read certItem.validDate
                    certItemValidDate = certItem.getValidDate();
                    // read certItem.serialNumber
                    certItemSerialNumber = certItem.getSerialNumber();
                    // read certItem.certUsedTypeName
                    certItemCertUsedTypeName = certItem.getCertUsedTypeName();
                    // read certItem.statusTvBgColor
                    certItemStatusTvBgColor = certItem.getStatusTvBgColor();
                    // read certItem.certName
                    certItemCertName = certItem.getCertName();
                    // read certItem.cerCanUseAndNoExpire
                    certItemCerCanUseAndNoExpire = certItem.cerCanUseAndNoExpire();
                    // read certItem.showUpdateButton
                    certItemIsShowUpdateButton = certItem.isShowUpdateButton();
                }
        }
        // Uses the same mask as the read block, so views are written only when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnLocked, btnUpdate, btnDeleteCert and btnUse all take cerCanUseAndNoExpire, so
            // within a pass they always get the same visibility.
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnLocked, certItemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnReissue, certItemIsCertReissue);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnRenew, certItemIsShowRenewButton);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnUpdate, certItemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnDeleteCert, certItemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnUse, certItemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.btnRenewUpdate, certItemIsShowUpdateButton);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.llStatus, certItemIsShowUpdateOrRenewLinearLayout);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.tvCertTitle, certItemIsShowUpdateButton);
            // Text values pass straight from the bean getters, and a null value clears the text.
            TextViewBindingAdapter.setText(this.tvValidDate, certItemValidDate);
            TextViewBindingAdapter.setText(this.tvCertSerialNum, certItemSerialNumber);
            TextViewBindingAdapter.setText(this.tvTrustNo, certItemTrustNo);
            TextViewBindingAdapter.setText(this.tvCertName, certItemCertName);
            TextViewBindingAdapter.setText(this.tvCertUsedType, certItemCertUsedTypeName);
            // statusTvBgColor is used as a text color resource for the status button, and 0 is
            // passed when the bean is null. The button's text is set after its color.
            com.selvabex.lib_common.viewutil.ViewBindings.setTextColorRes((TextView) this.btnCertStatus, (certItemStatusTvBgColor));
            TextViewBindingAdapter.setText(this.btnCertStatus, certItemCertStatus);
        }
    }
}
