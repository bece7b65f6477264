/*
 * Route table for the certificate module: ten route strings, each mapped to a descriptor from
 * b.d.a.c.a_2.a. Each descriptor pairs an action class with the same route string, the flag false
 * and ThreadMode.MAIN. findAction is a plain HashMap lookup, so the route must match exactly,
 * including case, and an unknown route yields null. The constructor fills the table once and this
 * class never changes it afterwards.
 */
package com.fentavia.assist.module;

import b.d.a.a.c_2;

import com.fentavia.base.ThreadMode;
import com.selvabex.modulecertificate.action.AuthorizationCodeWayAction;
import com.selvabex.modulecertificate.action.AutoApplyPersonCertAction;
import com.selvabex.modulecertificate.action.CertOpenLockAction;
import com.selvabex.modulecertificate.action.CertRenewAction;
import com.selvabex.modulecertificate.action.CertRevokeAction;
import com.selvabex.modulecertificate.action.CertificateAction;
import com.selvabex.modulecertificate.action.CertificateListAction;
import com.selvabex.modulecertificate.action.FaceAuthLoginAction;
import com.selvabex.modulecertificate.action.FaceRecognitionHomeAction;
import com.selvabex.modulecertificate.action.SignAuthAction;

import java.util.HashMap;
import java.util.Map;

public final class FentaVia$$Module$$module_certificate implements c_2 {
  /**
   * Keys are route strings and values are a_2 descriptors; the map is raw, so only the cast in
   * findAction restores the value type.
   */
  private Map actions = new HashMap<>();

  public FentaVia$$Module$$module_certificate() {
    // Each route string appears twice, as the map key and inside the descriptor, so both copies
    // must be edited together.
    actions.put("module_certificate/AuthorizationCodeWayActivity", b.d.a.c.a_2.a(AuthorizationCodeWayAction.class, "module_certificate/AuthorizationCodeWayActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/AutoApplyPersonCertActivity", b.d.a.c.a_2.a(AutoApplyPersonCertAction.class, "module_certificate/AutoApplyPersonCertActivity", false, ThreadMode.MAIN));
    // The route name and the class differ here: the CertificateHomeActivity route maps to
    // CertificateAction.
    actions.put("module_certificate/CertificateHomeActivity", b.d.a.c.a_2.a(CertificateAction.class, "module_certificate/CertificateHomeActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/CertificateListActivity", b.d.a.c.a_2.a(CertificateListAction.class, "module_certificate/CertificateListActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/CertOpenLockActivity", b.d.a.c.a_2.a(CertOpenLockAction.class, "module_certificate/CertOpenLockActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/CertRenewActivity", b.d.a.c.a_2.a(CertRenewAction.class, "module_certificate/CertRenewActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/CertRevokeActivity", b.d.a.c.a_2.a(CertRevokeAction.class, "module_certificate/CertRevokeActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/FaceAuthLoginActivity", b.d.a.c.a_2.a(FaceAuthLoginAction.class, "module_certificate/FaceAuthLoginActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/FaceRecognitionHomeActivity", b.d.a.c.a_2.a(FaceRecognitionHomeAction.class, "module_certificate/FaceRecognitionHomeActivity", false, ThreadMode.MAIN));
    actions.put("module_certificate/SignAuthActivity", b.d.a.c.a_2.a(SignAuthAction.class, "module_certificate/SignAuthActivity", false, ThreadMode.MAIN));
  }

  @Override
  public final b.d.a.c.a_2 findAction(String s) {
    // Example: "module_certificate/CertRenewActivity" returns the CertRenewAction descriptor,
    // while "module_certificate/certrenewactivity" returns null.
    return (b.d.a.c.a_2) actions.get(s);
  }
}
