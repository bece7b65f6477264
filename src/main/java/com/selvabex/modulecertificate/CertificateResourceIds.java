/*
 * Exposes the certificate module's layout ids from R.layout under the same names, so other code
 * can reach them through one class. Each constant holds the value of the R.layout field that has
 * its name.
 */
package com.selvabex.modulecertificate;

/**
 * Layout resource ids of the certificate module, by layout name.
 */
public final class CertificateResourceIds {

  /**
   * ActionRecyclerBindingImpl and ButtonListBindingImpl reuse
   * CertificateActivityApplyPositionEntBindingImpl for their own layouts, which have the same
   * views.
   */
  public static final int certificate_activity_apply_position_ent = R.layout.certificate_activity_apply_position_ent;

  /**
   * Activity version of the info check screen; the fragment version is
   * certificate_fragment_apply_position_ent_info_check below.
   */
  public static final int certificate_activity_apply_position_ent_info_check = R.layout.certificate_activity_apply_position_ent_info_check;

  public static final int certificate_activity_cert_list1 = R.layout.certificate_activity_cert_list1;

  public static final int certificate_activity_face_auth_login = R.layout.certificate_activity_face_auth_login;

  public static final int certificate_activity_face_recognition_home = R.layout.certificate_activity_face_recognition_home;

  public static final int certificate_activity_find_pin_code = R.layout.certificate_activity_find_pin_code;

  public static final int certificate_activity_home = R.layout.certificate_activity_home;

  /**
   * Bound by CertificateActivityPhoneRecognitionBindingImpl, which maps the phone text, code
   * input, get-code text, tips, dividers and submit button.
   */
  public static final int certificate_activity_phone_recognition = R.layout.certificate_activity_phone_recognition;

  public static final int certificate_activity_pin_set = R.layout.certificate_activity_pin_set;

  public static final int certificate_activity_sign_auth = R.layout.certificate_activity_sign_auth;

  public static final int certificate_cert_apply_home_item = R.layout.certificate_cert_apply_home_item;

  public static final int certificate_cert_detail = R.layout.certificate_cert_detail;

  public static final int certificate_cert_item_info = R.layout.certificate_cert_item_info;

  /**
   * Bound by CertificateFragmentApplyPositionEntInfoCheckBindingImpl: a recycler view with a next
   * button below it.
   */
  public static final int certificate_fragment_apply_position_ent_info_check = R.layout.certificate_fragment_apply_position_ent_info_check;

  /**
   * Bound by CertificateFragmentCertListBindingImpl, where the root view is itself the page load
   * view.
   */
  public static final int certificate_fragment_cert_list = R.layout.certificate_fragment_cert_list;

  public static final int certificate_fragment_face_recognition = R.layout.certificate_fragment_face_recognition;

  public static final int certificate_fragment_phone_recognition = R.layout.certificate_fragment_phone_recognition;

  public static final int certificate_new_cert_list_item = R.layout.certificate_new_cert_list_item;

  public static final int certificate_ready_revoke_cert_list_item = R.layout.certificate_ready_revoke_cert_list_item;

  public static final int certificate_undone_transfer_account_item = R.layout.certificate_undone_transfer_account_item;

  /**
   * This name has no certificate_ prefix, but it is still read from this module's R.layout.
   */
  public static final int common_classify_item = R.layout.common_classify_item;

}
