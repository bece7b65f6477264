/*
 * Holds the views of a certificate summary item (three dividers and eight text views) plus the
 * CertItemResponseBean they show. A concrete subclass supplies setCertItem and the pass that
 * writes the views.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public abstract class CertificateCertItemInfoBinding extends ViewDataBinding {
  public final TextView certExpiredText;
  public final TextView certIssuerText;
  public final TextView certNameText;
  public final TextView certObjectText;
  public final TextView certTypeText;
  public final TextView certUserText;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final TextView serverNumText;
  public final TextView unifiedCodeText;
  /**
   * This is set through setCertItem and is null until the first call.
   */
  protected CertItemResponseBean certItem;

  /**
   * Subclasses must pass the views in this parameter order. All eight TextView parameters share
   * one type, so a misordered call compiles and binds the wrong texts.
   */
  protected CertificateCertItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, TextView certNameText, TextView certTypeText,
      TextView certUserText, TextView certExpiredText, TextView certIssuerText,
      TextView certObjectText, TextView serverNumText, TextView unifiedCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.certNameText = certNameText;
    this.certTypeText = certTypeText;
    this.certUserText = certUserText;
    this.certExpiredText = certExpiredText;
    this.certIssuerText = certIssuerText;
    this.certObjectText = certObjectText;
    this.serverNumText = serverNumText;
    this.unifiedCodeText = unifiedCodeText;
  }

  public abstract void setCertItem(CertItemResponseBean certItem);
}
