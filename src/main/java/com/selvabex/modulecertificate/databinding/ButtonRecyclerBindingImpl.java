package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_open_lock, a layout with the same views as the one that CertificateFragmentApplyPositionEntInfoCheckBindingImpl binds.
 */
public class ButtonRecyclerBindingImpl extends CertificateFragmentApplyPositionEntInfoCheckBindingImpl {

  /**
   * All mapping and flag handling is inherited, so this layout must keep the ids and view types
   * the parent looks up.
   */
  public ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
