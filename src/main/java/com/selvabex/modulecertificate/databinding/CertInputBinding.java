/*
 * Holds typed references to the views of an input form: two text fields, two buttons and two
 * containers. Callers reach these views through fields instead of looking them up by id, and the
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CertInputBinding extends ViewDataBinding {
  public final Button btOpenOcr;

  public final Button btnNext;

  public final EditText etInputIdCard;

  public final EditText etInputName;

  public final ConstraintLayout llInputIdCard;

  public final ConstraintLayout llInputName;

  /**
   * Only stores the references; the local field count goes to the base class, and each view
   * argument is kept as given in a final field.
   */
  protected CertInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpenOcr, Button btnNext, EditText etInputIdCard, EditText etInputName,
      ConstraintLayout llInputIdCard, ConstraintLayout llInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenOcr = btOpenOcr;
    this.btnNext = btnNext;
    this.etInputIdCard = etInputIdCard;
    this.etInputName = etInputName;
    this.llInputIdCard = llInputIdCard;
    this.llInputName = llInputName;
  }
}
