package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_cert_renew, a layout with the same views as the one that CertListBindingImpl2 binds.
 */
public class ButtonListBindingImpl extends CertListBindingImpl2 {

  public ButtonListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
