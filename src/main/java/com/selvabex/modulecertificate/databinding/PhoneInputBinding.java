/*
 * Holds the five views of an input form (two text fields, two ConstraintLayout containers and a
 * next button) for PhoneInputBindingImpl to fill from mapped slots. No bound variable is declared.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {
  public final Button btnNext;
  public final EditText etInputAuthorityCode;
  public final EditText etInputPhone;
  public final ConstraintLayout llInputIdCard;
  public final ConstraintLayout llInputPhone;

  /**
   * The two EditText parameters and the two ConstraintLayout parameters are same-typed positional
   * pairs, so swapping either pair compiles but mixes up the views.
   */
  protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etInputAuthorityCode, EditText etInputPhone,
      ConstraintLayout llInputIdCard, ConstraintLayout llInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etInputAuthorityCode = etInputAuthorityCode;
    this.etInputPhone = etInputPhone;
    this.llInputIdCard = llInputIdCard;
    this.llInputPhone = llInputPhone;
  }
}
