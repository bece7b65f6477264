/*
 * Declares typed references for a test certificate list item. These are seven lettered buttons, a
 * bottom button, ten dividers, an icon area, and text views for values with their tips or labels
 * covering valid date, card number, issuer, user, serial number, type, name, usage type, unified
 * code and remark. A certItem bean field is kept for a subclass to bind, and nothing in this class
 * reads it. Views arrive through the constructor in parameter order and are stored in final
 * fields.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

/**
 * Abstract, so only a concrete subclass that maps the layout can create an instance.
 */
public abstract class CertificateNewCertListItemTestBinding extends ViewDataBinding {
  public final YFYButton btnA;

  public final YFYButton btnB;

  public final YFYButton btnC;

  public final YFYButton btnD;

  public final YFYButton btnE;

  public final YFYButton btnF;

  public final YFYButton btnG;

  public final ConstraintLayout rootLayout;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View dividerObject;

  /**
   * Typed as a plain View, so callers can set visibility or listeners but need a cast for
   * layout-specific calls.
   */
  public final View iconLayout;

  public final ImageView certIcon;

  public final View certIconDivider;

  public final TextView certValidDate;

  public final TextView certExpiredTip;

  public final TextView cardNoText;

  public final TextView cardNoLabel;

  public final TextView certIssuerText;

  public final TextView certIssuerTip;

  public final TextView certUserText;

  public final TextView certObjectTip;

  public final TextView serialNumberText;

  public final TextView certSerTip;

  public final TextView serverNumTip;

  public final TextView typeCodeChinaText;

  public final TextView certTypeTip;

  public final TextView certNameText;

  public final TextView certUserTip;

  public final TextView certUsedTypeNameText;

  public final TextView certUserTypeTip;

  public final TextView unifiedCodeText;

  public final TextView unifiedCodeLabel;

  public final TextView remarkText;

  public final TextView remarkLabel;

  public final YFYButton btnBottom;

  /**
   * The bean for this item. It is protected, so it is set and read from a subclass or the same
   * package, and it starts as null.
   */
  protected CertItemResponseBean certItem;

  /**
   * Forty-two views in a fixed order. A subclass passes them positionally, so inserting a
   * parameter shifts every later argument.
   */
  protected CertificateNewCertListItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYButton btnA, YFYButton btnB, YFYButton btnC, YFYButton btnD, YFYButton btnE,
      YFYButton btnF, YFYButton btnG, ConstraintLayout rootLayout, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View dividerObject, View iconLayout, ImageView certIcon, View certIconDivider,
      TextView certValidDate, TextView certExpiredTip, TextView cardNoText, TextView cardNoLabel,
      TextView certIssuerText, TextView certIssuerTip, TextView certUserText,
      TextView certObjectTip, TextView serialNumberText, TextView certSerTip,
      TextView serverNumTip, TextView typeCodeChinaText, TextView certTypeTip,
      TextView certNameText, TextView certUserTip, TextView certUsedTypeNameText,
      TextView certUserTypeTip, TextView unifiedCodeText, TextView unifiedCodeLabel,
      TextView remarkText, TextView remarkLabel, YFYButton btnBottom) {
    // The base class gets the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnF = btnF;
    this.btnG = btnG;
    // Here rootLayout is a public field of this class, whereas the other bindings keep their root
    // in a private field of the subclass.
    this.rootLayout = rootLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.dividerObject = dividerObject;
    this.iconLayout = iconLayout;
    this.certIcon = certIcon;
    this.certIconDivider = certIconDivider;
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
    this.serverNumTip = serverNumTip;
    this.typeCodeChinaText = typeCodeChinaText;
    this.certTypeTip = certTypeTip;
    this.certNameText = certNameText;
    this.certUserTip = certUserTip;
    this.certUsedTypeNameText = certUsedTypeNameText;
    this.certUserTypeTip = certUserTypeTip;
    this.unifiedCodeText = unifiedCodeText;
    this.unifiedCodeLabel = unifiedCodeLabel;
    this.remarkText = remarkText;
    this.remarkLabel = remarkLabel;
    this.btnBottom = btnBottom;
  }
}
