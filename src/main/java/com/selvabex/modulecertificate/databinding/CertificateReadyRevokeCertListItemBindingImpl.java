/*
 * Binds a certificate list item to a CertItemResponseBean. It toggles the locked, reissue and
 * valid-certificate buttons and writes the name, trust number, serial number, used-type name,
 * validity date and colored status. setBean stores the bean, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under a
 * lock. If either bit is set, it reads the bean once and pushes its values into the views. The
 * dirty bits are the only state these calls share.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.modulecertificate.BR;
import com.selvabex.modulecertificate.ViewIds;

public class CertificateReadyRevokeCertListItemBindingImpl extends CertificateReadyRevokeCertListItemBinding {

    /**
     * Null means the layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array returned by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 10 to 22 are registered by id. Slots 0 to 9 are not listed in this table.
        sViewsWithIds.put(ViewIds.clIcon, 10);
        sViewsWithIds.put(ViewIds.tv_bg, 11);
        sViewsWithIds.put(ViewIds.iv_cert_icon, 12);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 13);
        sViewsWithIds.put(ViewIds.divider1, 14);
        sViewsWithIds.put(ViewIds.tv_cert_user_type_tip, 15);
        sViewsWithIds.put(ViewIds.divider2, 16);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 17);
        sViewsWithIds.put(ViewIds.divider3, 18);
        sViewsWithIds.put(ViewIds.tv_cert_server_num_tip, 19);
        sViewsWithIds.put(ViewIds.divider4, 20);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 21);
        sViewsWithIds.put(ViewIds.divider6, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public CertificateReadyRevokeCertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CertificateReadyRevokeCertListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. Each slot lands in the field
        // at the same position. Slot 0 is kept separately as mRoot.
        super(bindingComponent, root, 0
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[9]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[7]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[1]
        );
        // Clears the tags of the views captured here. These include each bound view and the root.
        this.btnLocked.setTag(null);
        this.btnReissue.setTag(null);
        this.btnValidCert.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvValidDate.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.tvTrustNo.setTag(null);
        this.tvCertName.setTag(null);
        this.tvCertUsedType.setTag(null);
        this.btnCertStatus.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Requests the first binding pass so the views are filled before any bean is set.
        invalidateAll();
    }

    @Override
    public void setBean(@Nullable com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean bean) {
        // The bean is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new bean.
        this.mBean = bean;
        synchronized(this) {
            // ORs in 0x1, which keeps any 0x2 bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bean property, then asks for a rebind. The views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setBean call made during a pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean bean = mBean;

        // These defaults reach the views when the bean is null: false, null and 0.
        boolean beanCanUseAndNoExpire = false;
        java.lang.String beanCertName = null;
        java.lang.String beanTrustNo = null;
        java.lang.String beanSerialNumber = null;
        java.lang.String beanValidDate = null;
        boolean beanIsCertReissue = false;
        boolean beanIsShowLockedButton = false;
        int beanStatusTvBgColor = 0;
        java.lang.String beanCertUsedTypeName = null;
        java.lang.String beanCertStatus = null;

        // For example, setBean leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the block runs.
        // With flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.cerCanUseAndNoExpire()
                    beanCanUseAndNoExpire = bean.cerCanUseAndNoExpire();
                    // read bean.getCertName()
                    beanCertName = bean.getCertName();
                    // read bean.getTrustNo()
                    beanTrustNo = bean.getTrustNo();
                    // read bean.getSerialNumber()
                    beanSerialNumber = bean.getSerialNumber();
                    // read bean.getValidDate()
                    beanValidDate = bean.getValidDate();
                    // read bean.isCertReissue()
                    beanIsCertReissue = bean.isCertReissue();
                    // read bean.isShowLockedButton()
                    beanIsShowLockedButton = bean.isShowLockedButton();
                    // read bean.getStatusTvBgColor()
                    beanStatusTvBgColor = bean.getStatusTvBgColor();
                    // read bean.getCertUsedTypeName()
                    beanCertUsedTypeName = bean.getCertUsedTypeName();
                    // read bean.getCertStatus()
                    beanCertStatus = bean.getCertStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button has its own bean flag. btnValidCert follows cerCanUseAndNoExpire.
            ViewBindings.setVisibleOrInvisible(btnLocked, beanIsShowLockedButton);
            ViewBindings.setVisibleOrInvisible(btnReissue, beanIsCertReissue);
            ViewBindings.setVisibleOrInvisible(btnValidCert, beanCanUseAndNoExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvValidDate, beanValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSerialNumber, beanSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTrustNo, beanTrustNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCertName, beanCertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCertUsedType, beanCertUsedTypeName);
            // The status color is applied before the status text. The cast is needed to call the
            // TextView helper.
            ViewBindings.setTextColorRes((android.widget.TextView) btnCertStatus, beanStatusTvBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnCertStatus, beanCertStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. That includes the all-ones value before construction
        // finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2. 0x2 passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
