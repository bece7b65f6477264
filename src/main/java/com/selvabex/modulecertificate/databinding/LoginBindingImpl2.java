package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_login, a layout with the same views as the one that LoginBinding3 binds.
 */
public class LoginBindingImpl2 extends LoginBinding3 {

  public LoginBindingImpl2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
