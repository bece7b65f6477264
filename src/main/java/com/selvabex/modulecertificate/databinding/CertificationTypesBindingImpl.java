package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_home_test, a layout with the same views as the one that PageLoadViewBindingImpl binds.
 */
public class CertificationTypesBindingImpl extends PageLoadViewBindingImpl {

  /**
   * Adds nothing. Slot mapping and binding passes all come from PageLoadViewBindingImpl.
   */
  public CertificationTypesBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
