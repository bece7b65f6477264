/*
 * Fills a certificate detail layout from the certificate item bean held in the parent's certItem
 * field, showing or hiding buttons, dividers and labels and writing the bean's strings into text
 * views. The constructor captures every view from the root into fields, then calls invalidateAll.
 * That call sets a dirty bit and requests a rebind, so the framework later runs executeBindings.
 * executeBindings reads and clears the bits under a lock and copies all bean values into locals
 * before touching any view. mDirtyFlags is the only state shared between these methods.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.modulecertificate.ViewIds;

/**
 * Gets its view fields and the certItem field from its parent class. The only data it adds is the
 * root layout and the dirty bits.
 */
public class CertDetailBindingImpl extends CertificateNewCertListItemTestBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot it fills in the array that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 25 to 42 are registered by id here. Slots 0 to 24 are not listed in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvabex.modulecertificate.ViewIds.clIcon, 25);
        sViewsWithIds.put(ViewIds.tv_bg, 26);
        sViewsWithIds.put(ViewIds.iv_cert_icon, 27);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 28);
        sViewsWithIds.put(ViewIds.divider1, 29);
        sViewsWithIds.put(ViewIds.tv_cert_type_tip, 30);
        sViewsWithIds.put(ViewIds.divider1_1, 31);
        sViewsWithIds.put(ViewIds.tv_cert_user_type_tip, 32);
        sViewsWithIds.put(ViewIds.divider2, 33);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 34);
        sViewsWithIds.put(ViewIds.divider3, 35);
        sViewsWithIds.put(ViewIds.tv_cert_server_num_tip, 36);
        sViewsWithIds.put(ViewIds.divider4, 37);
        sViewsWithIds.put(ViewIds.tv_cert_user_tip, 38);
        sViewsWithIds.put(ViewIds.divider6, 39);
        sViewsWithIds.put(ViewIds.tv_cert_object_tip, 40);
        sViewsWithIds.put(ViewIds.divider_object, 41);
        sViewsWithIds.put(ViewIds.tv_cert_issuer_tip, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public CertDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: slots 0 through 42. Registering a view at a higher slot would need
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private CertDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The casts must follow the parent
        // constructor's parameter order exactly, because each slot is matched to a field by
        // position. Slot 0 is not passed here and is kept as mRoot instead.
        super(bindingComponent, root, 0
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[19]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[17]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[22]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[18]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[21]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[20]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[41]
                , (android.widget.ImageView) bindings[27]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[1]
        );
        // Clears the tag on each captured view once it is held in its field.
        this.btnA.setTag(null);
        this.btnB.setTag(null);
        this.btnC.setTag(null);
        this.btnD.setTag(null);
        this.btnE.setTag(null);
        this.btnF.setTag(null);
        this.btnG.setTag(null);
        this.divider6.setTag(null);
        this.divider8.setTag(null);
        this.dividerObject.setTag(null);
        // Slot 0 of the mapped array is always the root ConstraintLayout.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.certIconDivider.setTag(null);
        this.certExpiredTip.setTag(null);
        this.cardNoLabel.setTag(null);
        this.certIssuerText.setTag(null);
        this.certIssuerTip.setTag(null);
        this.certObjectTip.setTag(null);
        this.certSerTip.setTag(null);
        this.typeCodeChinaText.setTag(null);
        this.certNameText.setTag(null);
        this.certUsedTypeNameText.setTag(null);
        this.unifiedCodeText.setTag(null);
        this.remarkText.setTag(null);
        this.remarkLabel.setTag(null);
        this.btnBottom.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any bean changes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and then clears them, both inside one lock. An invalidate that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the bean, so every view in this pass is fed from the same object.
        com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean bean = this.certItem;

        // These defaults are what the views receive when the bean is null: false for flags, null
        // for text, 0 for the color.
        boolean beanCanUseAndNoExpire = false;
        java.lang.String beanCertUser = null;
        java.lang.String beanValidDate = null;
        boolean beanShowRenewButton = false;
        boolean beanHasUnifiedCode = false;
        boolean beanShowUpdateButton = false;
        boolean beanIsShowDivideLine = false;
        java.lang.String beanTypeCode = null;
        int beanStatusTvBg = 0;
        java.lang.String beanCertIssuer = null;
        java.lang.String beanUnifiedCode = null;
        boolean beanCertReissue = false;
        java.lang.String beanCertName = null;
        java.lang.String beanCardNo = null;
        java.lang.String beanCertStatus = null;
        boolean beanHasCarNo = false;
        java.lang.String beanTrustNo = null;
        java.lang.String beanSerialNumber = null;
        java.lang.String beanCertUsedTypeName = null;

        // The mask 0x3 covers bit 0x1 and bit 0x2. For example, after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the block runs. With flags at 0 the whole pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the bean is null, every local keeps its default and the views are still
                // updated with those defaults.
                if (bean != null) {
                    // read bean.cerCanUseAndNoExpire()
                    beanCanUseAndNoExpire = bean.cerCanUseAndNoExpire();
                    // read bean.getCertUser()
                    beanCertUser = bean.getCertUser();
                    // read bean.isShowRenewButton()
                    beanShowRenewButton = bean.isShowRenewButton();
                    // read bean.hasUnifiedCode()
                    beanHasUnifiedCode = bean.hasUnifiedCode();
                    // read bean.isShowUpdateButton()
                    beanShowUpdateButton = bean.isShowUpdateButton();
                    // read bean.isShowDivideLine()
                    beanIsShowDivideLine = bean.isShowDivideLine();
                    // read bean.getTypeCodeChina()
                    beanTypeCode = bean.getTypeCodeChina();
                    // read bean.getStatusTvBgColor()
                    beanStatusTvBg = bean.getStatusTvBgColor();
                    // read bean.getCertIssuer()
                    beanCertIssuer = bean.getCertIssuer();
                    // read bean.getUnifiedCode()
                    beanUnifiedCode = bean.getUnifiedCode();
                    // read bean.isCertReissue()
                    beanCertReissue = bean.isCertReissue();
                    // read bean.getCertName()
                    beanCertName = bean.getCertName();
                    // read bean.getCertUsedTypeName()
                    beanCertUsedTypeName = bean.getCertUsedTypeName();
                    // read bean.getCardNo()
                    beanCardNo = bean.getCardNo();
                    // read bean.getSerialNumber()
                    beanSerialNumber = bean.getSerialNumber();
                    // read bean.getCertStatus()
                    beanCertStatus = bean.getCertStatus();
                    // read bean.hasCarNo()
                    beanHasCarNo = bean.hasCarNo();
                    // read bean.getTrustNo()
                    beanTrustNo = bean.getTrustNo();
                    // read bean.getValidDate()
                    beanValidDate = bean.getValidDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // btnA, btnD, btnE and btnF are all driven by the same cerCanUseAndNoExpire flag.
            ViewBindings.setVisibleOrInvisible(btnA, beanCanUseAndNoExpire);
            ViewBindings.setVisibleOrInvisible(btnB, beanCertReissue);
            ViewBindings.setVisibleOrInvisible(btnC, beanShowRenewButton);
            ViewBindings.setVisibleOrInvisible(btnD, beanCanUseAndNoExpire);
            ViewBindings.setVisibleOrInvisible(btnE, beanCanUseAndNoExpire);
            ViewBindings.setVisibleOrInvisible(btnF, beanCanUseAndNoExpire);
            ViewBindings.setVisibleOrInvisible(btnG, beanShowUpdateButton);
            // divider6, cardNoLabel and certIssuerText are all driven by hasCarNo.
            ViewBindings.setVisibleOrInvisible(divider6, beanHasCarNo);
            // divider8 is the only view that follows isShowDivideLine.
            ViewBindings.setVisibleOrInvisible(divider8, beanIsShowDivideLine);
            ViewBindings.setVisibleOrInvisible(dividerObject, beanHasUnifiedCode);
            // certIconDivider uses the same flag as btnG, isShowUpdateButton.
            ViewBindings.setVisibleOrInvisible(certIconDivider, beanShowUpdateButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certExpiredTip, beanValidDate);
            // cardNoLabel gets both its text (the card number) and its visibility in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cardNoLabel, beanCardNo);
            ViewBindings.setVisibleOrInvisible(cardNoLabel, beanHasCarNo);
            ViewBindings.setVisibleOrInvisible(certIssuerText, beanHasCarNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certIssuerTip, beanCertIssuer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certObjectTip, beanCertUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certSerTip, beanSerialNumber);
            // Text goes by value, not by view name. typeCodeChinaText shows the trust number,
            // certNameText the type code, certUsedTypeNameText the cert name, and unifiedCodeText
            // the used-type name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typeCodeChinaText, beanTrustNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certNameText, beanTypeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(certUsedTypeNameText, beanCertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(unifiedCodeText, beanCertUsedTypeName);
            // remarkText shows the unified code. remarkText, remarkLabel and dividerObject all
            // follow hasUnifiedCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(remarkText, beanUnifiedCode);
            ViewBindings.setVisibleOrInvisible(remarkText, beanHasUnifiedCode);
            ViewBindings.setVisibleOrInvisible(remarkLabel, beanHasUnifiedCode);
            // btnBottom is cast to TextView for the color helper. It gets the status color value
            // first and the status text next.
            ViewBindings.setTextColorRes((android.widget.TextView) btnBottom, beanStatusTvBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnBottom, beanCertStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set. That includes the all-ones starting value,
        // before invalidateAll has run.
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
            // Overwrites all bits with 0x2 rather than OR-ing it in. Because 0x2 alone passes the
            // 0x3 mask, the next pass still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
