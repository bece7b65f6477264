package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_cert_renew, a layout with the same views as the one that CertificateActivityApplyPositionEntBindingImpl binds.
 */
public class ButtonListBindingImpl extends CertificateActivityApplyPositionEntBindingImpl {

  /**
   * The layout must hold views with ids yfyRecyclerView and btnNext, of the types the parent casts
   * them to.
   */
  public ButtonListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
