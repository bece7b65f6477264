/*
 * Binds a CertItemResponseBean to the certificate detail layout. setCertItem stores the item, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the bits under the instance lock, reads thirteen values from the item, then writes ten
 * texts and seven visibility states. The views at slots 1 to 15 are those the pass writes; slots
 * 16 to 30 come from the id map and are never written.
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
import com.selvabex.modulecertificate.BR;
import com.selvabex.modulecertificate.R;

public class CertificateCertDetailBindingImpl extends CertificateCertDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views the pass never writes are mapped by id here, at slots 16 to 30; the bound views
    // sit at slots 1 to 15 and do not appear in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cert_ser_tip, 16);
    sViewsWithIds.put(R.id.divider1, 17);
    sViewsWithIds.put(R.id.tv_cert_type_tip, 18);
    sViewsWithIds.put(R.id.divider1_1, 19);
    sViewsWithIds.put(R.id.tv_cert_user_type_tip, 20);
    sViewsWithIds.put(R.id.divider2, 21);
    sViewsWithIds.put(R.id.tv_cert_expired_tip, 22);
    sViewsWithIds.put(R.id.divider3, 23);
    sViewsWithIds.put(R.id.tv_cert_server_num_tip, 24);
    sViewsWithIds.put(R.id.divider4, 25);
    sViewsWithIds.put(R.id.tv_cert_user_tip, 26);
    sViewsWithIds.put(R.id.divider6, 27);
    sViewsWithIds.put(R.id.tv_cert_object_tip, 28);
    sViewsWithIds.put(R.id.divider_object, 29);
    sViewsWithIds.put(R.id.tv_cert_issuer_tip, 30);
  }
  private final ConstraintLayout rootLayout;

  // 设置为默认设置标志
  private long mDirtyFlags = -1L;
  public CertificateCertDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 31 slots are the root at 0 plus thirty child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private CertificateCertDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. For example,
    // the sixth argument, divider5, is slot 8, and serialNumberText is slot 1.
    super(bindingComponent, root, 0
        , (View) bindings[17]
        , (View) bindings[19]
        , (View) bindings[21]
        , (View) bindings[23]
        , (View) bindings[25]
        , (View) bindings[8]
        , (View) bindings[27]
        , (View) bindings[15]
        , (View) bindings[11]
        , (View) bindings[29]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[30]
        , (TextView) bindings[13]
        , (TextView) bindings[28]
        , (TextView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[24]
        , (TextView) bindings[2]
        , (TextView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[26]
        , (TextView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // These calls clear the tags on the fifteen views that have no id-map entry, which are exactly
    // the views executeBindings writes.
    this.divider5.setTag(null);
    this.divider7.setTag(null);
    this.divider8.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.certValidDate.setTag(null);
    this.cardNoText.setTag(null);
    this.cardNoLabel.setTag(null);
    this.certIssuerText.setTag(null);
    this.certUserText.setTag(null);
    this.serialNumberText.setTag(null);
    this.trustNoText.setTag(null);
    this.typeCodeChinaText.setTag(null);
    this.certNameText.setTag(null);
    this.certUsedTypeNameText.setTag(null);
    this.unifiedCodeText.setTag(null);
    this.unifiedCodeLabel.setTag(null);
    setRootTag(root);
    // The flags become 2, so the first pass writes every bound view even if setCertItem has not
    // been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending bits. This does no harm, because the pass tests bits 1 and
      // 2 together through mask 3.
      mDirtyFlags = 2;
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
  public void setCertItem(CertItemResponseBean CertItem) {
    this.certItem = CertItem;
    synchronized(this) {
      // Bit 1 records the item change, and using OR keeps a pending bit 2 from invalidateAll.
      mDirtyFlags |= 1;
    }
    // This notifies observers of the certItem property; the view update waits for the rebind
    // requested next.
    notifyPropertyChanged(BR.certItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a setCertItem during this pass sets a new bit and
    // another rebind, instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CertItemResponseBean certItem = this.certItem;
    boolean certItemShowDivideLine = false;
    java.lang.String certItemUnifiedCode = null;
    java.lang.String certItemTypeCodeChina = null;
    boolean certItemHasUnifiedCode = false;
    java.lang.String certItemCertName = null;
    java.lang.String certItemCertUsedTypeName = null;
    java.lang.String certItemCertUser = null;
    java.lang.String certItemSerialNumber = null;
    java.lang.String certItemCertIssuer = null;
    java.lang.String certItemTrustNo = null;
    java.lang.String certItemCardNo = null;
    boolean certItemHasCarNo = false;
    java.lang.String certItemValidDate = null;

    // Both bits lead to the same full rewrite, so there is no partial update path. With certItem
    // null the locals keep their defaults, so every text becomes null and every flag false.
    if ((dirtyFlags & 3) != 0) {
      if (certItem != null) {
        // read certItem.showDivideLine
        certItemShowDivideLine = certItem.isShowDivideLine();
        // read certItem.unifiedCode
        certItemUnifiedCode = certItem.getUnifiedCode();
        // read certItem.typeCodeChina
        certItemTypeCodeChina = certItem.getTypeCodeChina();
        // read certItem.hasUnifiedCode
        certItemHasUnifiedCode = certItem.hasUnifiedCode();
        // read certItem.certName
        certItemCertName = certItem.getCertName();
        // read certItem.certUsedTypeName
        certItemCertUsedTypeName = certItem.getCertUsedTypeName();
        // read certItem.certUser
        certItemCertUser = certItem.getCertUser();
        // read certItem.serialNumber
        certItemSerialNumber = certItem.getSerialNumber();
        // read certItem.certIssuer
        certItemCertIssuer = certItem.getCertIssuer();
        // read certItem.trustNo
        certItemTrustNo = certItem.getTrustNo();
        // read certItem.cardNo
        certItemCardNo = certItem.getCardNo();
        // read certItem.hasCarNo
        certItemHasCarNo = certItem.hasCarNo();
        // read certItem.validDate
        certItemValidDate = certItem.getValidDate();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      // hasCarNo drives divider5, cardNoText and cardNoLabel together; hasUnifiedCode drives
      // divider8, unifiedCodeText and unifiedCodeLabel; showDivideLine drives divider7 alone. For
      // example, an item with a card number but no unified code passes true for the first group
      // and false for the second.
      ViewBindings.setVisibleOrInvisible(this.divider5, certItemHasCarNo);
      ViewBindings.setVisibleOrInvisible(this.divider7, certItemShowDivideLine);
      ViewBindings.setVisibleOrInvisible(this.divider8, certItemHasUnifiedCode);
      TextViewBindingAdapter.setText(this.certValidDate, certItemValidDate);
      // The text is set whatever hasCarNo is, so cardNoText carries the item's value even when the
      // next line passes false for its visibility.
      TextViewBindingAdapter.setText(this.cardNoText, certItemCardNo);
      ViewBindings.setVisibleOrInvisible(this.cardNoText, certItemHasCarNo);
      ViewBindings.setVisibleOrInvisible(this.cardNoLabel, certItemHasCarNo);
      TextViewBindingAdapter.setText(this.certIssuerText, certItemCertIssuer);
      TextViewBindingAdapter.setText(this.certUserText, certItemCertUser);
      TextViewBindingAdapter.setText(this.serialNumberText, certItemSerialNumber);
      TextViewBindingAdapter.setText(this.trustNoText, certItemTrustNo);
      TextViewBindingAdapter.setText(this.typeCodeChinaText, certItemTypeCodeChina);
      TextViewBindingAdapter.setText(this.certNameText, certItemCertName);
      TextViewBindingAdapter.setText(this.certUsedTypeNameText, certItemCertUsedTypeName);
      TextViewBindingAdapter.setText(this.unifiedCodeText, certItemUnifiedCode);
      ViewBindings.setVisibleOrInvisible(this.unifiedCodeText, certItemHasUnifiedCode);
      ViewBindings.setVisibleOrInvisible(this.unifiedCodeLabel, certItemHasUnifiedCode);
    }
  }
}
