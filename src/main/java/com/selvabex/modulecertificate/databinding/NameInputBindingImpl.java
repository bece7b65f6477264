package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_fragment_face_recognition1, a layout with the same views as the one that RealNameBinding binds.
 */
public class NameInputBindingImpl extends RealNameBinding {

  /**
   * Adds nothing. Slot mapping and binding passes come from RealNameBinding.
   */
  public NameInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
