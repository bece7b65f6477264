/*
 * Abstract base for the index layout's binding that exposes each id'd view as a public final
 * field. IndexActivity reads the checkbox, policy, phone and version views through these fields.
 * The subclass fills them once, from the slots given to the constructor.
 */
package com.obdenor.ywtbphoneshield.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityIndexBinding extends ViewDataBinding {

  /**
   * Holds the agreement checkbox; IndexActivity presets it and mirrors its state into
   * isAgreePolice.
   */
  public final CheckBox cbPrivatePolice;

  public final LinearLayout llCallPhone;

  public final LinearLayout llPrivatePolice;

  public final TextView textView;

  public final TextView tvAppVersion;

  /**
   * Its text is the number dialed when it is tapped.
   */
  public final TextView tvCallPhone;

  public final TextView tvCallPhoneTip;

  public final TextView tvCompanyName;

  public final TextView tvEnterAppHome;

  public final TextView tvPrivatePolice;

  /**
   * Each view argument is stored once, in the order ActivityIndexBindingImpl passes its binding
   * slots.
   */
  protected BaseActivityIndexBinding(Object bindingComponent, View root,
      int localFieldCount, CheckBox cbPrivatePolice, LinearLayout llCallPhone,
      LinearLayout llPrivatePolice, TextView textView, TextView tvAppVersion, TextView tvCallPhone,
      TextView tvCallPhoneTip, TextView tvCompanyName, TextView tvEnterAppHome,
      TextView tvPrivatePolice) {
    super(bindingComponent, root, localFieldCount);
    this.cbPrivatePolice = cbPrivatePolice;
    this.llCallPhone = llCallPhone;
    this.llPrivatePolice = llPrivatePolice;
    this.textView = textView;
    this.tvAppVersion = tvAppVersion;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPhoneTip = tvCallPhoneTip;
    this.tvCompanyName = tvCompanyName;
    this.tvEnterAppHome = tvEnterAppHome;
    this.tvPrivatePolice = tvPrivatePolice;
  }
}
