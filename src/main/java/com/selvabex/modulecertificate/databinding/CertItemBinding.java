/*
 * Declares the typed view references for one certificate card: nine custom buttons, an icon area,
 * five dividers, a status row, and text views for date, serial number, trust number, name, usage
 * type and their tips. It also keeps the certItem response bean that the subclass reads during its
 * binding pass to set visibility and text. The subclass finds the views in the inflated layout and
 * passes them in constructor order.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public abstract class CertItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * life of the binding.
   */
  public final YFYButton btnLocked;

  public final YFYButton btCerTest;

  public final YFYButton btnReissue;

  public final YFYButton btnRenew;

  public final YFYButton btnUpdate;

  public final YFYButton btnDeleteCert;

  public final YFYButton btDeleteCert1;

  public final YFYButton btnUse;

  public final YFYButton btnRenewUpdate;

  public final ConstraintLayout rootIconLayout;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider6;

  public final ImageView ivCertIcon;

  public final LinearLayout llStatus;

  public final TextView tvBackground;

  public final TextView tvValidDate;

  public final TextView tvCertExpiredTip;

  public final TextView tvCertSerialNum;

  public final TextView tvCertSerTip;

  public final TextView tvTrustNo;

  public final TextView tvCertServerNumTip;

  public final TextView tvCertName;

  public final TextView tvCertUserTip;

  public final TextView tvCertUsedType;

  public final TextView tvCertUserTypeTip;

  public final YFYButton btnCertStatus;

  /**
   * The bound certificate, null until assigned. When it is null, the subclass's binding pass sets
   * each text to null and passes false to every visibility helper.
   */
  protected CertItemResponseBean certItem;

  /**
   * Parameter order is the contract with the subclass, which passes array slots positionally.
   * Reordering parameters here without changing its casts would put views in the wrong fields, and
   * a type mismatch would throw ClassCastException.
   */
  protected CertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYButton btnLocked, YFYButton btCerTest, YFYButton btnReissue, YFYButton btnRenew,
      YFYButton btnUpdate, YFYButton btnDeleteCert, YFYButton btDeleteCert1, YFYButton btnUse,
      YFYButton btnRenewUpdate, ConstraintLayout rootIconLayout, View divider1, View divider2,
      View divider3, View divider4, View divider6, ImageView ivCertIcon, LinearLayout llStatus,
      TextView tvBackground, TextView tvValidDate, TextView tvCertExpiredTip, TextView tvCertSerialNum,
      TextView tvCertSerTip, TextView tvTrustNo, TextView tvCertServerNumTip,
      TextView tvCertName, TextView tvCertUserTip, TextView tvCertUsedType,
      TextView tvCertUserTypeTip, YFYButton btnCertStatus) {
    // The base class receives the local field count, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocked = btnLocked;
    this.btCerTest = btCerTest;
    this.btnReissue = btnReissue;
    this.btnRenew = btnRenew;
    this.btnUpdate = btnUpdate;
    this.btnDeleteCert = btnDeleteCert;
    this.btDeleteCert1 = btDeleteCert1;
    this.btnUse = btnUse;
    this.btnRenewUpdate = btnRenewUpdate;
    this.rootIconLayout = rootIconLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider6 = divider6;
    this.ivCertIcon = ivCertIcon;
    this.llStatus = llStatus;
    this.tvBackground = tvBackground;
    this.tvValidDate = tvValidDate;
    this.tvCertExpiredTip = tvCertExpiredTip;
    this.tvCertSerialNum = tvCertSerialNum;
    this.tvCertSerTip = tvCertSerTip;
    this.tvTrustNo = tvTrustNo;
    this.tvCertServerNumTip = tvCertServerNumTip;
    this.tvCertName = tvCertName;
    this.tvCertUserTip = tvCertUserTip;
    this.tvCertUsedType = tvCertUsedType;
    this.tvCertUserTypeTip = tvCertUserTypeTip;
    this.btnCertStatus = btnCertStatus;
  }
}
