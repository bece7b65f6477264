package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_cert_reissue, a layout with the same views as the one that CertListBindingImpl2 binds.
 */
public class ActionRecyclerBindingImpl extends CertListBindingImpl2 {

  public ActionRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
