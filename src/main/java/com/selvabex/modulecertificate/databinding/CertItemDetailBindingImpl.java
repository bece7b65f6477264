/*
 * Binds a certificate bean, held in the parent's item field, to a detail card with the same
 * id-only views as the list card. setItem stores the bean, sets dirty bit 0 under the lock, raises
 * a property-change notice and requests a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings snapshots and clears the flags, reads fourteen values from the bean when either
 * bit is set, and writes visibility and text to the parent's numbered buttons and text views plus
 * a private status text view.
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
import com.selvabex.modulecertificate.ViewIds;

public class CertItemDetailBindingImpl extends CertDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are the same as in the list card but shifted up one slot, because this layout
        // has 16 bound views: 17 to 31 are found by id, 1 to 16 are the bound views, and 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clIcon, 17);
        sViewsWithIds.put(ViewIds.tv_bg, 18);
        sViewsWithIds.put(ViewIds.iv_cert_icon, 19);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 20);
        sViewsWithIds.put(ViewIds.divider1, 21);
        sViewsWithIds.put(ViewIds.tv_cert_user_type_tip, 22);
        sViewsWithIds.put(ViewIds.divider2, 23);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 24);
        sViewsWithIds.put(ViewIds.divider3, 25);
        sViewsWithIds.put(ViewIds.tv_cert_server_num_tip, 26);
        sViewsWithIds.put(ViewIds.divider4, 27);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 28);
        sViewsWithIds.put(ViewIds.divider6, 29);
        sViewsWithIds.put(ViewIds.bt_cer_test, 30);
        sViewsWithIds.put(ViewIds.bt_delete_cert1, 31);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 15, kept private here; its visibility follows showUpdateButton, the same flag as
     * tenthButton.
     */
    private final TextView tvCertStatus;

    public CertItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root, 16 bound views and 15 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CertItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order; for example, slot 8 is the first
        // argument and slot 1 the last.
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[8]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[30]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[7]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[9]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[14]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[12]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[11]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[31]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[10]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[1]
            );
        // Clears the lookup tags on the sixteen bound views and the root; the parent's constructor
        // decides which slot each named field holds.
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.ninthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCertStatus = (android.widget.TextView) bindings[15];
        this.tvCertStatus.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.textView10.setTag(null);
        this.lastButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True while any dirty bit is set, that is, after setItem or invalidateAll and before a pass
     * clears the flags.
     */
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
            // Assignment drops a pending bit 0, which is harmless because executeBindings checks
            // both bits through 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setItem(CertItemResponseBean Item) {
        // Stores the bean. Null is accepted, and the next pass then binds false flags, null text
        // and color 0.
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; for example, flags of 0x2 become 0x3, and a
            // single pass handles both.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property first; requestRebind then schedules the pass,
        // and the views are not updated inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a setItem that arrives during the
            // pass set a fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String itemTrustNo = null;
        boolean itemIsShowLockedButton = false;
        java.lang.String itemCertName = null;
        java.lang.String itemValidDate = null;
        boolean itemIsCertReissue = false;
        boolean itemIsShowUpdateOrRenewLinearLayout = false;
        java.lang.String itemCertStatus = null;
        boolean itemIsOnlyShowRenew = false;
        int itemStatusTvBgColor = 0;
        java.lang.String itemSerialNumber = null;
        boolean itemIsShowRenewButton = false;
        boolean itemIsShowUpdateButton = false;
        // A local copy, so one pass reads one bean even if setItem runs in between.
        com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean item = this.item;
        java.lang.String itemCertUsedTypeName = null;
        boolean itemCerCanUseAndNoExpire = false;

        // Bit 0 (setItem) or bit 1 (invalidateAll) triggers a full reread; for example, setItem on
        // a clean binding gives 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped, and the false, null and 0 defaults are
                // bound.
                if (item != null) {
                    // read item.certName
                    itemCertName = item.getCertName();
                    // read item.onlyShowRenew
                    itemIsOnlyShowRenew = item.isOnlyShowRenew();
                    // read item.certUsedTypeName
                    itemCertUsedTypeName = item.getCertUsedTypeName();
                    // read item.statusTvBgColor
                    itemStatusTvBgColor = item.getStatusTvBgColor();
                    // read item.trustNo
                    itemTrustNo = item.getTrustNo();
                    // read item.certReissue
                    itemIsCertReissue = item.isCertReissue();
                    // read item.showUpdateOrRenewLinearLayout
                    itemIsShowUpdateOrRenewLinearLayout = item.isShowUpdateOrRenewLinearLayout();
                    // read item.showRenewButton
                    itemIsShowRenewButton = item.isShowRenewButton();
                    // read item.showLockedButton
                    itemIsShowLockedButton = item.isShowLockedButton();
                    // read item.serialNumber
                    itemSerialNumber = item.getSerialNumber();
                    // read item.cerCanUseAndNoExpire
                    itemCerCanUseAndNoExpire = item.cerCanUseAndNoExpire();
                    // read item.showUpdateButton
                    itemIsShowUpdateButton = item.isShowUpdateButton();
                    // read item.certStatus
                    itemCertStatus = item.getCertStatus();
                    // read item.validDate
                    itemValidDate = item.getValidDate();
                }
        }
        // Views are written only when the read block ran, since both blocks use the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the list card, the first button follows showLockedButton, and fourthButton
            // has its own onlyShowRenew flag.
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.firstButton, itemIsShowLockedButton);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.thirdButton, itemIsCertReissue);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.fourthButton, itemIsOnlyShowRenew);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.fifthButton, itemIsShowRenewButton);
            // Three buttons take cerCanUseAndNoExpire, so they always switch together.
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.sixthButton, itemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.seventhButton, itemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.ninthButton, itemCerCanUseAndNoExpire);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.tenthButton, itemIsShowUpdateButton);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.infoLayout, itemIsShowUpdateOrRenewLinearLayout);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.tvCertStatus, itemIsShowUpdateButton);
            // The even-numbered text views take the date, serial number, trust number, name and
            // usage type in that order; a null value clears the text.
            TextViewBindingAdapter.setText(this.textView2, itemValidDate);
            TextViewBindingAdapter.setText(this.textView4, itemSerialNumber);
            TextViewBindingAdapter.setText(this.textView6, itemTrustNo);
            TextViewBindingAdapter.setText(this.textView8, itemCertName);
            TextViewBindingAdapter.setText(this.textView10, itemCertUsedTypeName);
            // The int from statusTvBgColor goes to the text color helper before the status text is
            // set on lastButton.
            com.selvabex.lib_common.viewutil.ViewBindings.setTextColorRes((TextView) this.lastButton, (itemStatusTvBgColor));
            TextViewBindingAdapter.setText(this.lastButton, itemCertStatus);
        }
    }
}
