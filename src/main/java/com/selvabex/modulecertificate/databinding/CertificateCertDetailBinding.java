/*
 * Holds public references to the views of a certificate detail layout (ten divider views and
 * twenty text views) and the CertItemResponseBean they display. CertificateCertDetailBindingImpl
 * passes the mapped views into the constructor and implements setCertItem, which stores the item
 * and schedules the pass that copies its texts and visibility flags into these views.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public abstract class CertificateCertDetailBinding extends ViewDataBinding {
  public final TextView cardNoLabel;
  public final TextView cardNoText;
  public final TextView certExpiredTip;
  public final TextView certIssuerText;
  public final TextView certIssuerTip;
  public final TextView certNameText;
  public final TextView certObjectTip;
  public final TextView certSerTip;
  public final TextView certTypeTip;
  public final TextView certUsedTypeNameText;
  public final TextView certUserText;
  public final TextView certUserTip;
  public final TextView certUserTypeTip;
  public final TextView certValidDate;
  /**
   * Only divider5, divider7 and divider8 have their visibility driven by the bound item; the
   * binding pass leaves the other dividers as the layout sets them.
   */
  public final View divider1;
  public final View divider11;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View divider5;
  public final View divider6;
  public final View divider7;
  public final View divider8;
  public final View dividerObject;
  public final TextView serialNumberText;
  public final TextView serverNumTip;
  public final TextView trustNoText;
  public final TextView typeCodeChinaText;
  public final TextView unifiedCodeLabel;
  public final TextView unifiedCodeText;
  /**
   * This is the item last passed to setCertItem. While it is null, the binding pass writes null
   * texts and passes false for every visibility flag.
   */
  protected CertItemResponseBean certItem;

  /**
   * The parameters run dividers first and then text views, in an order unlike the field list. The
   * implementation passes slots positionally, so swapping two same-typed parameters here would
   * silently bind the wrong views.
   */
  protected CertificateCertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider11, View divider2, View divider3, View divider4, View divider5,
      View divider6, View divider7, View divider8, View dividerObject, TextView certValidDate,
      TextView certExpiredTip, TextView cardNoText, TextView cardNoLabel, TextView certIssuerText,
      TextView certIssuerTip, TextView certUserText, TextView certObjectTip,
      TextView serialNumberText, TextView certSerTip, TextView trustNoText, TextView serverNumTip,
      TextView typeCodeChinaText, TextView certTypeTip, TextView certNameText, TextView certUserTip,
      TextView certUsedTypeNameText, TextView certUserTypeTip, TextView unifiedCodeText,
      TextView unifiedCodeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.dividerObject = dividerObject;
    this.certValidDate = certValidDate;
    this.certExpiredTip = certExpiredTip;
    this.cardNoText = cardNoText;
    this.cardNoLabel = cardNoLabel;
    this.certIssuerText = certIssuerText;
    this.certIssuerTip = certIssuerTip;
    this.certUserText = certUserText;
    this.certObjectTip = certObjectTip;
    this.serialNumberText = serialNumberText;
    this.certSerTip = certSerTip;
    this.trustNoText = trustNoText;
    this.serverNumTip = serverNumTip;
    this.typeCodeChinaText = typeCodeChinaText;
    this.certTypeTip = certTypeTip;
    this.certNameText = certNameText;
    this.certUserTip = certUserTip;
    this.certUsedTypeNameText = certUsedTypeNameText;
    this.certUserTypeTip = certUserTypeTip;
    this.unifiedCodeText = unifiedCodeText;
    this.unifiedCodeLabel = unifiedCodeLabel;
  }

  /**
   * Storing the item does not touch any view; the views update on the next binding pass.
   */
  public abstract void setCertItem(CertItemResponseBean certItem);
}
