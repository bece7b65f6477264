/*
 * Maps this module's layout resources to data-binding classes for the androidx data binding
 * runtime. A static SparseIntArray turns each R.layout id into a private case number from 1 to 46.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through a HashMap kept in a nested holder class.
 * collectDependencies returns further mappers from other modules and libraries; this mapper
 * answers null or 0 for any layout it does not list.
 */
package com.selvabex.modulecertificate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.databinding.ActionRecyclerBindingImpl;
import com.selvabex.modulecertificate.databinding.AuthPicBindingImpl;
import com.selvabex.modulecertificate.databinding.AuthSettingBindingImpl;
import com.selvabex.modulecertificate.databinding.ButtonListBindingImpl;
import com.selvabex.modulecertificate.databinding.ButtonRecyclerBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateFragmentApplyPositionEntInfoCheckBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateCertItemInfoTestBindingImpl;
import com.selvabex.modulecertificate.databinding.CertDetailBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateCertDetailBindingImpl;
import com.selvabex.modulecertificate.databinding.CertInputBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateCertItemInfoBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityCertRenewTestBindingImpl;
import com.selvabex.modulecertificate.databinding.CertItemBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateReadyRevokeCertListItemBindingImpl;
import com.selvabex.modulecertificate.databinding.CertItemDetailBindingImpl;
import com.selvabex.modulecertificate.databinding.CertListBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityApplyPositionEntBindingImpl;
import com.selvabex.modulecertificate.databinding.CertListItemBinding;
import com.selvabex.modulecertificate.databinding.CertificationTypesBindingImpl;
import com.selvabex.modulecertificate.databinding.ChangePinCodeBindingImpl;
import com.selvabex.modulecertificate.databinding.CodeInputBindingImpl;
import com.selvabex.modulecertificate.databinding.IdentityVerifyBindingImpl;
import com.selvabex.modulecertificate.databinding.InputInfoBindingImpl;
import com.selvabex.modulecertificate.databinding.ItemRecyclerButtonBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityAuthorizeCodeApplyCertBindingImpl;
import com.selvabex.modulecertificate.databinding.LoginBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityLoginBindingImpl;
import com.selvabex.modulecertificate.databinding.NameInputBindingImpl;
import com.selvabex.lib_common.binding.PageLoadBindingImpl;
import com.selvabex.modulecertificate.databinding.PageLoadViewBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateFragmentCertListBindingImpl;
import com.selvabex.modulecertificate.databinding.PageRecyclerButtonBindingImpl;
import com.selvabex.modulecertificate.databinding.PasswordInputBindingImpl;
import com.selvabex.modulecertificate.databinding.PhoneInputBindingImpl;
import com.selvabex.modulecertificate.databinding.PhoneVerifyBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityPhoneRecognitionBindingImpl;
import com.selvabex.modulecertificate.databinding.RealNameBinding;
import com.selvabex.modulecertificate.databinding.RealNameBindingImpl;
import com.selvabex.middleware.binding.RecyclerBindingImpl;
import com.selvabex.modulecertificate.databinding.RecyclerButtonBindingImpl;
import com.selvabex.modulecertificate.databinding.RegisterBinding;
import com.selvabex.lib_common.binding.TabPagerBindingImpl;
import com.selvabex.modulecertificate.databinding.UndoneTransferAccountBindingImpl;
import com.selvabex.modulecertificate.databinding.ViewPagerBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityApplyPersonBindingImpl;
import com.selvabex.modulecertificate.databinding.ViewPagerLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled once when the class (or its
 * nested holder) is initialized, so every instance and every thread reads the same data after that
 * point.
 */
public class CertificateDataBinderMapper extends DataBinderMapper {

  /**
   * The 46 constants are case labels for the switch in getDataBinder, numbered 1 to 46 with no
   * gaps or repeats. They start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not this module's layout"; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON = 1;

  /**
   * This layout's case builds IdentityVerifyBindingImpl. The class a case builds is set only by
   * the switch in getDataBinder, not by the layout's name, so read the switch before assuming
   * which binding a layout yields.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON1 = 2;

  private static final int LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENT = 3;

  /**
   * Its case builds PhoneInputBindingImpl. A new constant must get the next unused number and a
   * matching put in the static block, or the lookup returns 0 and getDataBinder answers null.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTCOPY = 4;

  /**
   * Its case builds ViewPagerLayoutBinding, one of the few cases whose class name carries no Impl
   * suffix; the case still passes the same (component, view) pair to its constructor.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTINFOCHECK = 5;

  private static final int LAYOUT_CERTIFICATEACTIVITYAUTHORIZECODEAPPLYCERT = 6;

  /**
   * Its case builds RegisterBinding from the same (component, view) arguments as every other case.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYAUTOAPPLYPERSONCERT = 7;

  /**
   * Its case builds RecyclerBindingImpl, which is imported from the middleware package rather than
   * this module's databinding package.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYCERTDETAIL = 8;

  /**
   * Its case builds PageLoadBindingImpl, and the next constant's case builds TabPagerBindingImpl;
   * both are imported from lib_common.
   */
  private static final int LAYOUT_CERTIFICATEACTIVITYCERTLIST = 9;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTLIST1 = 10;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTREISSUE = 11;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTRENEW = 12;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTRENEWTEST = 13;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTREVOKE = 14;

  private static final int LAYOUT_CERTIFICATEACTIVITYCERTUPDATE = 15;

  private static final int LAYOUT_CERTIFICATEACTIVITYCHANGEPIN = 16;

  private static final int LAYOUT_CERTIFICATEACTIVITYCOMMONCERTOPERATION = 17;

  private static final int LAYOUT_CERTIFICATEACTIVITYFACEAUTHLOGIN = 18;

  private static final int LAYOUT_CERTIFICATEACTIVITYFACERECOGNITIONHOME = 19;

  private static final int LAYOUT_CERTIFICATEACTIVITYFINDPINCODE = 20;

  private static final int LAYOUT_CERTIFICATEACTIVITYHOME = 21;

  private static final int LAYOUT_CERTIFICATEACTIVITYHOMETEST = 22;

  private static final int LAYOUT_CERTIFICATEACTIVITYLOGIN = 23;

  private static final int LAYOUT_CERTIFICATEACTIVITYOPENLOCK = 24;

  private static final int LAYOUT_CERTIFICATEACTIVITYPHONERECOGNITION = 25;

  private static final int LAYOUT_CERTIFICATEACTIVITYPINSET = 26;

  private static final int LAYOUT_CERTIFICATEACTIVITYSIGNAUTH = 27;

  private static final int LAYOUT_CERTIFICATECERTAPPLYHOMEITEM = 28;

  private static final int LAYOUT_CERTIFICATECERTDETAIL = 29;

  private static final int LAYOUT_CERTIFICATECERTITEMINFO = 30;

  private static final int LAYOUT_CERTIFICATECERTITEMINFOTEST = 31;

  private static final int LAYOUT_CERTIFICATECERTLISTITEM = 32;

  private static final int LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONFIRSTSTEP = 33;

  private static final int LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONSECONDSTEP = 34;

  private static final int LAYOUT_CERTIFICATEFRAGMENTAPPLYPOSITIONENTINFOCHECK = 35;

  private static final int LAYOUT_CERTIFICATEFRAGMENTCERTLIST = 36;

  private static final int LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION = 37;

  private static final int LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION1 = 38;

  private static final int LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITIONTEST = 39;

  private static final int LAYOUT_CERTIFICATEFRAGMENTPHONERECOGNITION = 40;

  private static final int LAYOUT_CERTIFICATEFRAGMENTREGISTER = 41;

  private static final int LAYOUT_CERTIFICATENEWCERTLISTITEM = 42;

  private static final int LAYOUT_CERTIFICATENEWCERTLISTITEMTEST = 43;

  private static final int LAYOUT_CERTIFICATENEWCERTLISTITEMTEST1 = 44;

  private static final int LAYOUT_CERTIFICATEREADYREVOKECERTLISTITEM = 45;

  private static final int LAYOUT_CERTIFICATEUNDONETRANSFERACCOUNTITEM = 46;

  /**
   * Sized for the 46 entries put below, so filling it needs no growth. Keys are R.layout ids and
   * values are the case constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its case constant. With 46 distinct constants and 46
    // puts, every constant from 1 to 46 is reachable. If two R.layout ids were equal, the later
    // put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_apply_person, LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_apply_person1, LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_apply_position_ent, LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_apply_position_ent_copy, LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_apply_position_ent_info_check, LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTINFOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_authorize_code_apply_cert, LAYOUT_CERTIFICATEACTIVITYAUTHORIZECODEAPPLYCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_auto_apply_person_cert, LAYOUT_CERTIFICATEACTIVITYAUTOAPPLYPERSONCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_detail, LAYOUT_CERTIFICATEACTIVITYCERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_list, LAYOUT_CERTIFICATEACTIVITYCERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_list1, LAYOUT_CERTIFICATEACTIVITYCERTLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_reissue, LAYOUT_CERTIFICATEACTIVITYCERTREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_renew, LAYOUT_CERTIFICATEACTIVITYCERTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_renew_test, LAYOUT_CERTIFICATEACTIVITYCERTRENEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_revoke, LAYOUT_CERTIFICATEACTIVITYCERTREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_cert_update, LAYOUT_CERTIFICATEACTIVITYCERTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_change_pin, LAYOUT_CERTIFICATEACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_common_cert_operation, LAYOUT_CERTIFICATEACTIVITYCOMMONCERTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_face_auth_login, LAYOUT_CERTIFICATEACTIVITYFACEAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_face_recognition_home, LAYOUT_CERTIFICATEACTIVITYFACERECOGNITIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_find_pin_code, LAYOUT_CERTIFICATEACTIVITYFINDPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_home, LAYOUT_CERTIFICATEACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_home_test, LAYOUT_CERTIFICATEACTIVITYHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_login, LAYOUT_CERTIFICATEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_open_lock, LAYOUT_CERTIFICATEACTIVITYOPENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_phone_recognition, LAYOUT_CERTIFICATEACTIVITYPHONERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_pin_set, LAYOUT_CERTIFICATEACTIVITYPINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_activity_sign_auth, LAYOUT_CERTIFICATEACTIVITYSIGNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_cert_apply_home_item, LAYOUT_CERTIFICATECERTAPPLYHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_cert_detail, LAYOUT_CERTIFICATECERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_cert_item_info, LAYOUT_CERTIFICATECERTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_cert_item_info_test, LAYOUT_CERTIFICATECERTITEMINFOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_cert_list_item, LAYOUT_CERTIFICATECERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_apply_person_first_step, LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_apply_person_second_step, LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_apply_position_ent_info_check, LAYOUT_CERTIFICATEFRAGMENTAPPLYPOSITIONENTINFOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_cert_list, LAYOUT_CERTIFICATEFRAGMENTCERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_face_recognition, LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_face_recognition1, LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_face_recognition_test, LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_phone_recognition, LAYOUT_CERTIFICATEFRAGMENTPHONERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_fragment_register, LAYOUT_CERTIFICATEFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_new_cert_list_item, LAYOUT_CERTIFICATENEWCERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_new_cert_list_item_test, LAYOUT_CERTIFICATENEWCERTLISTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_new_cert_list_item_test1, LAYOUT_CERTIFICATENEWCERTLISTITEMTEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_ready_revoke_cert_list_item, LAYOUT_CERTIFICATEREADYREVOKECERTLISTITEM);
    // Last of the 46 entries; it must stay in step with both the switch cases and the tag table in
    // InnerLayoutIdLookup, since the three are kept by hand as parallel lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_undone_transfer_account_item, LAYOUT_CERTIFICATEUNDONETRANSFERACCOUNTITEM);
  }

  /**
   * Single-root path. The id is looked up, the view's tag is required, and then the case for that
   * id accepts exactly one tag string. For example, R.layout.certificate_activity_home gives 21,
   * and with tag "layout/certificate_activity_home_0" the result is a new PageLoadViewBindingImpl.
   * Any other tag throws IllegalArgumentException. An id not in the table returns null without the
   * view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get, which is the default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass; for any other id control falls through to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is set on the root view of a data-binding layout when it is inflated. It is read
      // only after the id is known to belong here, so views of unrelated layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a case, so this stops with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 46 cases either returns a new binding or throws, so no case falls through
      // to another and no mapped id reaches the final return.
      switch(localizedLayoutId) {
        // The tag check uses "literal".equals(tag), so a tag that is not a String, such as an
        // Integer, simply fails the match and reaches the throw. The exception text names the
        // layout and includes the tag that was received.
        case  LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON: {
          if("layout/certificate_activity_apply_person_0".equals(tag)) {
            return new CertificateActivityApplyPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_apply_person is invalid. Received: " + tag);
        }
        // Accepts "layout/certificate_activity_apply_person1_0" and builds
        // IdentityVerifyBindingImpl. As in every case, the tag string is fixed at the "_0" suffix,
        // so a tag with any other suffix for this layout is rejected.
        case  LAYOUT_CERTIFICATEACTIVITYAPPLYPERSON1: {
          if("layout/certificate_activity_apply_person1_0".equals(tag)) {
            return new IdentityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_apply_person1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENT: {
          if("layout/certificate_activity_apply_position_ent_0".equals(tag)) {
            return new CertificateActivityApplyPositionEntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_apply_position_ent is invalid. Received: " + tag);
        }
        // Accepts only the "_copy_0" tag and builds PhoneInputBindingImpl.
        case  LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTCOPY: {
          if("layout/certificate_activity_apply_position_ent_copy_0".equals(tag)) {
            return new PhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_apply_position_ent_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYAPPLYPOSITIONENTINFOCHECK: {
          if("layout/certificate_activity_apply_position_ent_info_check_0".equals(tag)) {
            return new ViewPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_apply_position_ent_info_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYAUTHORIZECODEAPPLYCERT: {
          if("layout/certificate_activity_authorize_code_apply_cert_0".equals(tag)) {
            return new CertificateActivityAuthorizeCodeApplyCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_authorize_code_apply_cert is invalid. Received: " + tag);
        }
        // Accepts only the auto_apply_person_cert tag and builds RegisterBinding.
        case  LAYOUT_CERTIFICATEACTIVITYAUTOAPPLYPERSONCERT: {
          if("layout/certificate_activity_auto_apply_person_cert_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_auto_apply_person_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTDETAIL: {
          if("layout/certificate_activity_cert_detail_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_detail is invalid. Received: " + tag);
        }
        // Accepts only the cert_list tag and builds PageLoadBindingImpl from lib_common, with the
        // same (component, view) arguments as the module's own classes.
        case  LAYOUT_CERTIFICATEACTIVITYCERTLIST: {
          if("layout/certificate_activity_cert_list_0".equals(tag)) {
            return new PageLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTLIST1: {
          if("layout/certificate_activity_cert_list1_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTREISSUE: {
          if("layout/certificate_activity_cert_reissue_0".equals(tag)) {
            return new ActionRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_reissue is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTRENEW: {
          if("layout/certificate_activity_cert_renew_0".equals(tag)) {
            return new ButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTRENEWTEST: {
          if("layout/certificate_activity_cert_renew_test_0".equals(tag)) {
            return new CertificateActivityCertRenewTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_renew_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTREVOKE: {
          if("layout/certificate_activity_cert_revoke_0".equals(tag)) {
            return new RecyclerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_revoke is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCERTUPDATE: {
          if("layout/certificate_activity_cert_update_0".equals(tag)) {
            return new ItemRecyclerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_cert_update is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCHANGEPIN: {
          if("layout/certificate_activity_change_pin_0".equals(tag)) {
            return new PageRecyclerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYCOMMONCERTOPERATION: {
          if("layout/certificate_activity_common_cert_operation_0".equals(tag)) {
            return new CertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_common_cert_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYFACEAUTHLOGIN: {
          if("layout/certificate_activity_face_auth_login_0".equals(tag)) {
            return new CertInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_face_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYFACERECOGNITIONHOME: {
          if("layout/certificate_activity_face_recognition_home_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_face_recognition_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYFINDPINCODE: {
          if("layout/certificate_activity_find_pin_code_0".equals(tag)) {
            return new ChangePinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_find_pin_code is invalid. Received: " + tag);
        }
        // Builds PageLoadViewBindingImpl from this module's databinding package; the class is
        // distinct from PageLoadBindingImpl in lib_common used for cert_list.
        case  LAYOUT_CERTIFICATEACTIVITYHOME: {
          if("layout/certificate_activity_home_0".equals(tag)) {
            return new PageLoadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYHOMETEST: {
          if("layout/certificate_activity_home_test_0".equals(tag)) {
            return new CertificationTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_home_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYLOGIN: {
          if("layout/certificate_activity_login_0".equals(tag)) {
            return new CertificateActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYOPENLOCK: {
          if("layout/certificate_activity_open_lock_0".equals(tag)) {
            return new ButtonRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_open_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYPHONERECOGNITION: {
          if("layout/certificate_activity_phone_recognition_0".equals(tag)) {
            return new CertificateActivityPhoneRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_phone_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYPINSET: {
          if("layout/certificate_activity_pin_set_0".equals(tag)) {
            return new PasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_pin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYSIGNAUTH: {
          if("layout/certificate_activity_sign_auth_0".equals(tag)) {
            return new AuthSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_sign_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATECERTAPPLYHOMEITEM: {
          if("layout/certificate_cert_apply_home_item_0".equals(tag)) {
            return new AuthPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_cert_apply_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATECERTDETAIL: {
          if("layout/certificate_cert_detail_0".equals(tag)) {
            return new CertificateCertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_cert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATECERTITEMINFO: {
          if("layout/certificate_cert_item_info_0".equals(tag)) {
            return new CertificateCertItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_cert_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATECERTITEMINFOTEST: {
          if("layout/certificate_cert_item_info_test_0".equals(tag)) {
            return new CertificateCertItemInfoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_cert_item_info_test is invalid. Received: " + tag);
        }
        // Builds CertListItemBinding, another case whose constructed class has no Impl suffix.
        case  LAYOUT_CERTIFICATECERTLISTITEM: {
          if("layout/certificate_cert_list_item_0".equals(tag)) {
            return new CertListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_cert_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONFIRSTSTEP: {
          if("layout/certificate_fragment_apply_person_first_step_0".equals(tag)) {
            return new InputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_apply_person_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTAPPLYPERSONSECONDSTEP: {
          if("layout/certificate_fragment_apply_person_second_step_0".equals(tag)) {
            return new CodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_apply_person_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTAPPLYPOSITIONENTINFOCHECK: {
          if("layout/certificate_fragment_apply_position_ent_info_check_0".equals(tag)) {
            return new CertificateFragmentApplyPositionEntInfoCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_apply_position_ent_info_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTCERTLIST: {
          if("layout/certificate_fragment_cert_list_0".equals(tag)) {
            return new CertificateFragmentCertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_cert_list is invalid. Received: " + tag);
        }
        // Builds RealNameBinding, while the face_recognition_test case below builds
        // RealNameBindingImpl; the two layouts differ only in the tag each case accepts.
        case  LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION: {
          if("layout/certificate_fragment_face_recognition_0".equals(tag)) {
            return new RealNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITION1: {
          if("layout/certificate_fragment_face_recognition1_0".equals(tag)) {
            return new NameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_face_recognition1 is invalid. Received: " + tag);
        }
        // Accepts only the face_recognition_test tag and builds RealNameBindingImpl.
        case  LAYOUT_CERTIFICATEFRAGMENTFACERECOGNITIONTEST: {
          if("layout/certificate_fragment_face_recognition_test_0".equals(tag)) {
            return new RealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_face_recognition_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTPHONERECOGNITION: {
          if("layout/certificate_fragment_phone_recognition_0".equals(tag)) {
            return new PhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_phone_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEFRAGMENTREGISTER: {
          if("layout/certificate_fragment_register_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATENEWCERTLISTITEM: {
          if("layout/certificate_new_cert_list_item_0".equals(tag)) {
            return new CertItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_new_cert_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATENEWCERTLISTITEMTEST: {
          if("layout/certificate_new_cert_list_item_test_0".equals(tag)) {
            return new CertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_new_cert_list_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATENEWCERTLISTITEMTEST1: {
          if("layout/certificate_new_cert_list_item_test1_0".equals(tag)) {
            return new CertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_new_cert_list_item_test1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREADYREVOKECERTLISTITEM: {
          if("layout/certificate_ready_revoke_cert_list_item_0".equals(tag)) {
            return new CertificateReadyRevokeCertListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_ready_revoke_cert_list_item is invalid. Received: " + tag);
        }
        // The last case. A new layout needs a case here with its own tag string, alongside its
        // constant, its lookup put and its InnerLayoutIdLookup entry.
        case  LAYOUT_CERTIFICATEUNDONETRANSFERACCOUNTITEM: {
          if("layout/certificate_undone_transfer_account_item_0".equals(tag)) {
            return new UndoneTransferAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_undone_transfer_account_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root path, for a layout inflated as several root views. For any input it returns null.
   * Besides that, its only effect is a RuntimeException when the id belongs to this module and the
   * first view has no tag. None of the 46 layouts gets a binding object through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw on
    // the null or the out-of-range index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view path: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown ids alike once the tag check passes.
    return null;
  }

  /**
   * Reverse of the INTERNAL_LAYOUT_ID_LOOKUP direction: it maps a root tag string back to its
   * R.layout id. For example, "layout/certificate_activity_login_0" returns
   * R.layout.certificate_activity_login, while an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so no HashMap lookup runs on null.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that class's static initializer under the
    // JVM's class-initialization lock. The 46-entry map is therefore built once, on the first
    // non-null call, and is complete before any read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id. A missing key gives null from HashMap.get and is turned into 0 rather
    // than causing a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on every call. Its twelve entries are added in a fixed order, and the list
   * holds new mapper instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 12 matches the twelve add calls below, so the list does not grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The androidx base adapters mapper comes first; the rest come from the project's own modules
    // and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new b.c.a.ModuleDataBinderMapper());
    result.add(new b.d.a.CoreDataBinderMapper());
    result.add(new b.f.b.UiDataBinderMapper());
    result.add(new app.resources.DataBinderMapperImpl());
    result.add(new b.n.a.WidgetDataBinderMapper());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.res.AppResDataBinderMapper());
    result.add(new b.p.c.AppExtraDataBinderMapper());
    // The middleware mapper is added last. Its package is the same one RecyclerBindingImpl is
    // imported from, and that class is built for the cert_detail case.
    result.add(new com.selvabex.middleware.LayoutBinderMapper());
    // Each mapper in the list answers only for its own layouts.
    return result;
  }

  /**
   * Lazy holder for the tag table: because its only member is static and read only from
   * getLayoutId, the HashMap is not built when the outer class loads and stays unbuilt if
   * getLayoutId is never called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 46 gives a table of 64 buckets with a resize threshold of 48 at the
     * default 0.75 load factor, so the 46 entries fit without a rehash. Keys are root tag strings
     * and values are R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each tag string here must equal, character for character, the string its switch case in
      // getDataBinder compares with; otherwise getLayoutId would name a layout whose binding
      // lookup then throws IllegalArgumentException.
      sKeys.put("layout/certificate_activity_apply_person_0", R.layout.certificate_activity_apply_person);
      sKeys.put("layout/certificate_activity_apply_person1_0", R.layout.certificate_activity_apply_person1);
      sKeys.put("layout/certificate_activity_apply_position_ent_0", R.layout.certificate_activity_apply_position_ent);
      sKeys.put("layout/certificate_activity_apply_position_ent_copy_0", R.layout.certificate_activity_apply_position_ent_copy);
      sKeys.put("layout/certificate_activity_apply_position_ent_info_check_0", R.layout.certificate_activity_apply_position_ent_info_check);
      sKeys.put("layout/certificate_activity_authorize_code_apply_cert_0", R.layout.certificate_activity_authorize_code_apply_cert);
      sKeys.put("layout/certificate_activity_auto_apply_person_cert_0", R.layout.certificate_activity_auto_apply_person_cert);
      sKeys.put("layout/certificate_activity_cert_detail_0", R.layout.certificate_activity_cert_detail);
      sKeys.put("layout/certificate_activity_cert_list_0", R.layout.certificate_activity_cert_list);
      sKeys.put("layout/certificate_activity_cert_list1_0", R.layout.certificate_activity_cert_list1);
      sKeys.put("layout/certificate_activity_cert_reissue_0", R.layout.certificate_activity_cert_reissue);
      sKeys.put("layout/certificate_activity_cert_renew_0", R.layout.certificate_activity_cert_renew);
      sKeys.put("layout/certificate_activity_cert_renew_test_0", R.layout.certificate_activity_cert_renew_test);
      sKeys.put("layout/certificate_activity_cert_revoke_0", R.layout.certificate_activity_cert_revoke);
      sKeys.put("layout/certificate_activity_cert_update_0", R.layout.certificate_activity_cert_update);
      sKeys.put("layout/certificate_activity_change_pin_0", R.layout.certificate_activity_change_pin);
      sKeys.put("layout/certificate_activity_common_cert_operation_0", R.layout.certificate_activity_common_cert_operation);
      sKeys.put("layout/certificate_activity_face_auth_login_0", R.layout.certificate_activity_face_auth_login);
      sKeys.put("layout/certificate_activity_face_recognition_home_0", R.layout.certificate_activity_face_recognition_home);
      sKeys.put("layout/certificate_activity_find_pin_code_0", R.layout.certificate_activity_find_pin_code);
      sKeys.put("layout/certificate_activity_home_0", R.layout.certificate_activity_home);
      sKeys.put("layout/certificate_activity_home_test_0", R.layout.certificate_activity_home_test);
      sKeys.put("layout/certificate_activity_login_0", R.layout.certificate_activity_login);
      sKeys.put("layout/certificate_activity_open_lock_0", R.layout.certificate_activity_open_lock);
      sKeys.put("layout/certificate_activity_phone_recognition_0", R.layout.certificate_activity_phone_recognition);
      sKeys.put("layout/certificate_activity_pin_set_0", R.layout.certificate_activity_pin_set);
      sKeys.put("layout/certificate_activity_sign_auth_0", R.layout.certificate_activity_sign_auth);
      sKeys.put("layout/certificate_cert_apply_home_item_0", R.layout.certificate_cert_apply_home_item);
      sKeys.put("layout/certificate_cert_detail_0", R.layout.certificate_cert_detail);
      sKeys.put("layout/certificate_cert_item_info_0", R.layout.certificate_cert_item_info);
      sKeys.put("layout/certificate_cert_item_info_test_0", R.layout.certificate_cert_item_info_test);
      sKeys.put("layout/certificate_cert_list_item_0", R.layout.certificate_cert_list_item);
      sKeys.put("layout/certificate_fragment_apply_person_first_step_0", R.layout.certificate_fragment_apply_person_first_step);
      sKeys.put("layout/certificate_fragment_apply_person_second_step_0", R.layout.certificate_fragment_apply_person_second_step);
      sKeys.put("layout/certificate_fragment_apply_position_ent_info_check_0", R.layout.certificate_fragment_apply_position_ent_info_check);
      sKeys.put("layout/certificate_fragment_cert_list_0", R.layout.certificate_fragment_cert_list);
      sKeys.put("layout/certificate_fragment_face_recognition_0", R.layout.certificate_fragment_face_recognition);
      sKeys.put("layout/certificate_fragment_face_recognition1_0", R.layout.certificate_fragment_face_recognition1);
      sKeys.put("layout/certificate_fragment_face_recognition_test_0", R.layout.certificate_fragment_face_recognition_test);
      sKeys.put("layout/certificate_fragment_phone_recognition_0", R.layout.certificate_fragment_phone_recognition);
      sKeys.put("layout/certificate_fragment_register_0", R.layout.certificate_fragment_register);
      sKeys.put("layout/certificate_new_cert_list_item_0", R.layout.certificate_new_cert_list_item);
      sKeys.put("layout/certificate_new_cert_list_item_test_0", R.layout.certificate_new_cert_list_item_test);
      sKeys.put("layout/certificate_new_cert_list_item_test1_0", R.layout.certificate_new_cert_list_item_test1);
      sKeys.put("layout/certificate_ready_revoke_cert_list_item_0", R.layout.certificate_ready_revoke_cert_list_item);
      // Final entry, completing the same 46 layouts, in the same order, as
      // INTERNAL_LAYOUT_ID_LOOKUP. A later put with a repeated tag would silently overwrite an
      // earlier one.
      sKeys.put("layout/certificate_undone_transfer_account_item_0", R.layout.certificate_undone_transfer_account_item);
    }
  }
}
