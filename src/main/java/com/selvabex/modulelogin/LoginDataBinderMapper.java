/*
 * Maps the login module's layout resources to their data-binding classes. getLayoutId turns a
 * root-view tag string into a resource id through LayoutTagMap. getDataBinder turns a resource id
 * into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected string, and builds the matching binding. Both tables are filled in static
 * initializers keyed on the same eleven layouts, so adding a layout needs a constant, a lookup
 * entry, a tag entry and a switch case.
 */
package com.selvabex.modulelogin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulelogin.binding.ActivityAccountUnRegisterBindingImpl;
import com.selvabex.modulelogin.binding.ActivityLoginBinding;
import com.selvabex.modulelogin.binding.FingerLoginBinding;
import com.selvabex.modulelogin.binding.FingerprintWaySetFragmentBinding;
import com.selvabex.modulelogin.binding.GestureLoginBinding;
import com.selvabex.modulelogin.binding.LockPatternWaySetFragmentBinding;
import com.selvabex.modulelogin.binding.PasswordLoginBinding;
import com.selvabex.modulelogin.binding.PhoneCodeLoginBinding;
import com.selvabex.modulelogin.binding.PhoneRegisterBinding;
import com.selvabex.modulelogin.binding.RealNameRegisterBinding;
import com.selvabex.modulelogin.binding.RegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_LOGINACTIVITYACCOUNTUNREGISTER = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 2;

  private static final int LAYOUT_LOGINFRAGMENTFINGERPRINTWAYSET = 3;

  private static final int LAYOUT_LOGINFRAGMENTLOCKPATTERNWAYSET = 4;

  private static final int LAYOUT_LOGINFRAGMENTLOGINBYCODE = 5;

  private static final int LAYOUT_LOGINFRAGMENTLOGINBYFINGERPRINT = 6;

  private static final int LAYOUT_LOGINFRAGMENTLOGINBYLOCKPATTERN = 7;

  private static final int LAYOUT_LOGINFRAGMENTLOGINBYPASSWORD = 8;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 9;

  private static final int LAYOUT_LOGINFRAGMENTREGISTERTEST = 10;

  private static final int LAYOUT_LOGINFRAGMENTREGISTERTEST1 = 11;

  /**
   * The initial capacity of 11 matches the eleven entries put below; keys are LayoutIds resource
   * ids and values are the local case numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each resource id maps to one case number; a layout left out of this table makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_activity_account_un_register, LAYOUT_LOGINACTIVITYACCOUNTUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_fingerprint_way_set, LAYOUT_LOGINFRAGMENTFINGERPRINTWAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_lock_pattern_way_set, LAYOUT_LOGINFRAGMENTLOCKPATTERNWAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_login_by_code, LAYOUT_LOGINFRAGMENTLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_login_by_fingerprint, LAYOUT_LOGINFRAGMENTLOGINBYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_login_by_lock_pattern, LAYOUT_LOGINFRAGMENTLOGINBYLOCKPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_login_by_password, LAYOUT_LOGINFRAGMENTLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_register_test, LAYOUT_LOGINFRAGMENTREGISTERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.login_fragment_register_test1, LAYOUT_LOGINFRAGMENTREGISTERTEST1);
  }

  /**
   * Returns the resource id for a tag such as "layout/login_fragment_login_by_code_0", or 0 when
   * the tag is null or not in LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Trace: for the resource id of login_fragment_login_by_code the lookup yields 5, the root
   * view's tag must then equal "layout/login_fragment_login_by_code_0", and a
   * PhoneCodeLoginBinding is built on that view; an id outside this module yields 0 and the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above get past this check, so the tags of views from other layouts are
    // never read here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null, because the layout id has already matched
      // a layout this module handles.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the _0 suffix; any other tag throws, and the message
      // names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYACCOUNTUNREGISTER: {
          if("layout/login_activity_account_un_register_0".equals(tag)) {
            return new ActivityAccountUnRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_un_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if("layout/login_activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTFINGERPRINTWAYSET: {
          if("layout/login_fragment_fingerprint_way_set_0".equals(tag)) {
            return new FingerprintWaySetFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_fingerprint_way_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOCKPATTERNWAYSET: {
          if("layout/login_fragment_lock_pattern_way_set_0".equals(tag)) {
            return new LockPatternWaySetFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_lock_pattern_way_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYCODE: {
          if("layout/login_fragment_login_by_code_0".equals(tag)) {
            return new PhoneCodeLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYFINGERPRINT: {
          if("layout/login_fragment_login_by_fingerprint_0".equals(tag)) {
            return new FingerLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYLOCKPATTERN: {
          if("layout/login_fragment_login_by_lock_pattern_0".equals(tag)) {
            return new GestureLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_lock_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYPASSWORD: {
          if("layout/login_fragment_login_by_password_0".equals(tag)) {
            return new PasswordLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if("layout/login_fragment_register_0".equals(tag)) {
            return new RealNameRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        // The binding class chosen does not follow the layout name: login_fragment_register_test
        // builds RegisterBindingImpl and login_fragment_register_test1 builds
        // PhoneRegisterBinding. When changing a binding, check this switch rather than relying on
        // the names.
        case  LAYOUT_LOGINFRAGMENTREGISTERTEST: {
          if("layout/login_fragment_register_test_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTERTEST1: {
          if("layout/login_fragment_register_test1_0".equals(tag)) {
            return new PhoneRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register_test1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every case either returns or throws;
    // null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and throws when a registered
   * layout's first view has no tag. Every other path also returns null, since no case here builds
   * a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the mappers consulted alongside this one: the androidx base-adapters mapper plus
   * eleven com.selvabex.lib_common mapper instances, twelve entries in all, which matches the
   * list's initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(12);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    mappers.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Table from tag string to resource id, used by getLayoutId. Because it sits in a nested class,
   * sKeys is built when that class is first initialized, not when the outer mapper is loaded.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key must match the string compared in the corresponding getDataBinder case. If it
      // does not, getLayoutId still resolves the tag to an id, but the tag check in getDataBinder
      // then throws IllegalArgumentException.
      sKeys.put("layout/login_activity_account_un_register_0", LayoutIds.login_activity_account_un_register);
      sKeys.put("layout/login_activity_login_0", LayoutIds.login_activity_login);
      sKeys.put("layout/login_fragment_fingerprint_way_set_0", LayoutIds.login_fragment_fingerprint_way_set);
      sKeys.put("layout/login_fragment_lock_pattern_way_set_0", LayoutIds.login_fragment_lock_pattern_way_set);
      sKeys.put("layout/login_fragment_login_by_code_0", LayoutIds.login_fragment_login_by_code);
      sKeys.put("layout/login_fragment_login_by_fingerprint_0", LayoutIds.login_fragment_login_by_fingerprint);
      sKeys.put("layout/login_fragment_login_by_lock_pattern_0", LayoutIds.login_fragment_login_by_lock_pattern);
      sKeys.put("layout/login_fragment_login_by_password_0", LayoutIds.login_fragment_login_by_password);
      sKeys.put("layout/login_fragment_register_0", LayoutIds.login_fragment_register);
      sKeys.put("layout/login_fragment_register_test_0", LayoutIds.login_fragment_register_test);
      sKeys.put("layout/login_fragment_register_test1_0", LayoutIds.login_fragment_register_test1);
    }
  }
}
