package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of certificate_activity_login, a layout with the same views as the one that CertificateActivityAuthorizeCodeApplyCertBindingImpl binds.
 */
public class CertificateActivityLoginBindingImpl extends CertificateActivityAuthorizeCodeApplyCertBindingImpl {

  /**
   * The login layout must carry every id in the parent's map, slots 1 to 10, with matching view
   * types.
   */
  public CertificateActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
