/*
 * Turns a layout id plus an inflated root view into a data-binding object in two steps. First, a
 * static SparseIntArray maps each of 22 layout ids to a private code from 1 to 22. Then
 * getDataBinder switches on that code, checks the view's tag against the one string accepted for
 * that layout and constructs the paired binding class. getLayoutId goes the other way, from tag to
 * layout id, through a separate HashMap, and convertBrIdToString reads a one-entry name table. The
 * sparse array, the switch and the HashMap must agree with each other, and collectDependencies
 * supplies twelve further mappers.
 */
package com.selvabex.modulemember;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulemember.databinding.MemberActivityAboutGzcaBindingImpl;
import com.selvabex.modulemember.databinding.FindPsdLayoutBindingImpl;
import com.selvabex.modulemember.databinding.MemberActivityFingerprintSetBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadStateBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadBindingImpl;
import com.selvabex.modulemember.databinding.OrderDetailTopInfoBindingImpl;
import com.selvabex.modulemember.databinding.OrderListItemBindingImpl;
import com.selvabex.modulemember.databinding.OrderItemBindingImpl;
import com.selvabex.modulemember.databinding.CertInfoBindingImpl;
import com.selvabex.modulemember.databinding.SealItemBindingImpl;
import com.selvabex.modulemember.databinding.ReadVoiceBindingImpl;
import com.selvabex.modulemember.databinding.LayoutBindingImpl;
import com.selvabex.modulemember.databinding.SealUserBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadRetryBindingImpl;
import com.selvabex.modulemember.databinding.PatternLockBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadNoticeBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadEmptyBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadErrorBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadListBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadDetailBindingImpl;
import com.selvabex.modulemember.databinding.ChangePsdLayoutBindingImpl;
import com.selvabex.modulemember.databinding.PageLoadSimpleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each lookup of the androidx DataBinderMapper base with tables that cover only this
 * module's 22 layouts.
 */
public class MemberDataBinderMapper extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_MEMBERACTIVITYABOUTGZCA = 1;

  private static final int LAYOUT_MEMBERACTIVITYFINDLOGINPSD = 2;

  private static final int LAYOUT_MEMBERACTIVITYFINGERPRINTSET = 3;

  private static final int LAYOUT_MEMBERACTIVITYINFODETAIL = 4;

  private static final int LAYOUT_MEMBERACTIVITYLOCKPATTERNMANAGE = 5;

  private static final int LAYOUT_MEMBERACTIVITYLOCKPATTERNSET = 6;

  private static final int LAYOUT_MEMBERACTIVITYLOGINMANAGE = 7;

  private static final int LAYOUT_MEMBERACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_MEMBERACTIVITYORDERLIST = 9;

  private static final int LAYOUT_MEMBERACTIVITYSEALLIST = 10;

  private static final int LAYOUT_MEMBERACTIVITYSETTING = 11;

  private static final int LAYOUT_MEMBERACTIVITYUPDATELOGINPSD = 12;

  private static final int LAYOUT_MEMBERFRAGMENTHOME = 13;

  private static final int LAYOUT_MEMBERFRAGMENTHOME1 = 14;

  private static final int LAYOUT_MEMBERORDERDETAILTOPINFOITEM = 15;

  private static final int LAYOUT_MEMBERORDERLISTITEM = 16;

  private static final int LAYOUT_MEMBERORDERLISTITEMTEST = 17;

  private static final int LAYOUT_MEMBERSEALCERTINFOITEM = 18;

  private static final int LAYOUT_MEMBERSEALINFOITEM = 19;

  private static final int LAYOUT_MEMBERSENCONDITEM = 20;

  private static final int LAYOUT_MEMBERTESTITEM = 21;

  private static final int LAYOUT_MEMBERTOPINFOITEM = 22;

  /**
   * Sized for the 22 codes and filled once, in the static block below, when the class is
   * initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a layout id with its code. A layout left out here is never matched by either
    // getDataBinder overload, even if it has a case and a HashMap entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_about_gzca, LAYOUT_MEMBERACTIVITYABOUTGZCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_find_login_psd, LAYOUT_MEMBERACTIVITYFINDLOGINPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_fingerprint_set, LAYOUT_MEMBERACTIVITYFINGERPRINTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_info_detail, LAYOUT_MEMBERACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_lock_pattern_manage, LAYOUT_MEMBERACTIVITYLOCKPATTERNMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_lock_pattern_set, LAYOUT_MEMBERACTIVITYLOCKPATTERNSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_login_manage, LAYOUT_MEMBERACTIVITYLOGINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_order_detail, LAYOUT_MEMBERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_order_list, LAYOUT_MEMBERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_seal_list, LAYOUT_MEMBERACTIVITYSEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_setting, LAYOUT_MEMBERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_update_login_psd, LAYOUT_MEMBERACTIVITYUPDATELOGINPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_home, LAYOUT_MEMBERFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_home1, LAYOUT_MEMBERFRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_order_detail_top_info_item, LAYOUT_MEMBERORDERDETAILTOPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_order_list_item, LAYOUT_MEMBERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_order_list_item_test, LAYOUT_MEMBERORDERLISTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_seal_cert_info_item, LAYOUT_MEMBERSEALCERTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_seal_info_item, LAYOUT_MEMBERSEALINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_sencond_item, LAYOUT_MEMBERSENCONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_test_item, LAYOUT_MEMBERTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_top_info_item, LAYOUT_MEMBERTOPINFOITEM);
  }

  /**
   * Builds the binding for a single root view. It returns null for an unknown layout id, throws
   * RuntimeException for an untagged view and throws IllegalArgumentException for a tag that
   * differs from the one accepted for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put above comes back as 0, which skips the whole switch and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below accepts only the tag string ending in _0 for its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag check comes before the switch, so a known layout with an untagged view throws
        // here rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case fixes its own binding class, independent of the layout's name. For example, code
      // 4 (member_activity_info_detail) builds PageLoadStateBindingImpl, and code 21
      // (member_test_item) builds LayoutBindingImpl.
      switch(localizedLayoutId) {
        // For example, member_activity_about_gzca maps to code 1, and code 1 with tag
        // "layout/member_activity_about_gzca_0" builds MemberActivityAboutGzcaBindingImpl.
        case  LAYOUT_MEMBERACTIVITYABOUTGZCA: {
          // This literal is the same key put for this layout in InnerLayoutIdLookup, so both
          // getDataBinder and getLayoutId recognize one tag.
          if ("layout/member_activity_about_gzca_0".equals(tag)) {
            return new MemberActivityAboutGzcaBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not the exact string, for example
          // "layout/member_activity_about_gzca_1". equals is case-sensitive, and the message
          // echoes the tag received.
          throw new IllegalArgumentException("The tag for member_activity_about_gzca is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYFINDLOGINPSD: {
          if ("layout/member_activity_find_login_psd_0".equals(tag)) {
            return new FindPsdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_find_login_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYFINGERPRINTSET: {
          if ("layout/member_activity_fingerprint_set_0".equals(tag)) {
            return new MemberActivityFingerprintSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_fingerprint_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYINFODETAIL: {
          if ("layout/member_activity_info_detail_0".equals(tag)) {
            return new PageLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYLOCKPATTERNMANAGE: {
          if ("layout/member_activity_lock_pattern_manage_0".equals(tag)) {
            return new PageLoadRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_lock_pattern_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYLOCKPATTERNSET: {
          if ("layout/member_activity_lock_pattern_set_0".equals(tag)) {
            return new PatternLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_lock_pattern_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYLOGINMANAGE: {
          if ("layout/member_activity_login_manage_0".equals(tag)) {
            return new PageLoadNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_login_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYORDERDETAIL: {
          if ("layout/member_activity_order_detail_0".equals(tag)) {
            return new PageLoadEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYORDERLIST: {
          if ("layout/member_activity_order_list_0".equals(tag)) {
            return new PageLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYSEALLIST: {
          if ("layout/member_activity_seal_list_0".equals(tag)) {
            return new PageLoadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_seal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYSETTING: {
          if ("layout/member_activity_setting_0".equals(tag)) {
            return new PageLoadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYUPDATELOGINPSD: {
          if ("layout/member_activity_update_login_psd_0".equals(tag)) {
            return new ChangePsdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_update_login_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTHOME: {
          if ("layout/member_fragment_home_0".equals(tag)) {
            return new PageLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTHOME1: {
          if ("layout/member_fragment_home1_0".equals(tag)) {
            return new PageLoadSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERORDERDETAILTOPINFOITEM: {
          if ("layout/member_order_detail_top_info_item_0".equals(tag)) {
            return new OrderDetailTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_order_detail_top_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERORDERLISTITEM: {
          if ("layout/member_order_list_item_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERORDERLISTITEMTEST: {
          if ("layout/member_order_list_item_test_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_order_list_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSEALCERTINFOITEM: {
          if ("layout/member_seal_cert_info_item_0".equals(tag)) {
            return new CertInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_seal_cert_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSEALINFOITEM: {
          if ("layout/member_seal_info_item_0".equals(tag)) {
            return new SealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_seal_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSENCONDITEM: {
          if ("layout/member_sencond_item_0".equals(tag)) {
            return new ReadVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_sencond_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERTESTITEM: {
          if ("layout/member_test_item_0".equals(tag)) {
            return new LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERTOPINFOITEM: {
          if ("layout/member_top_info_item_0".equals(tag)) {
            return new SealUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_top_info_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, because every code from 1 to 22 either returns or throws
    // inside its case. The null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. Every path ends in null or an exception,
   * so none of these layouts is ever built from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(view == null || view.length == 0) { return null; }
    // Uses the same rule as the single-view overload, where a lookup result of 0 means the layout
    // is unknown.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) { return null; }
    // Only the first view's tag is checked, and the remaining array entries are never read.
    if(view[0].getTag() == null) { throw new RuntimeException("view must have a tag"); }
    // Even a known layout whose first view is tagged gets null here.
    return null;
  }

  /**
   * The reverse of the tag check: it maps an accepted tag to its layout id. For example,
   * "layout/member_test_item_0" gives R.layout.member_test_item, while a null or unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag. Testing for null before returning avoids unboxing null
    // into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name table by index. With only "_all" at index 0, id 0 returns "_all", and any other
   * id, negatives included, returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check keeps the array read below from throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Each call builds a fresh list of twelve new mapper instances, and the initial capacity of 12
   * matches that count, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.blikoon.qrcodescanner.DataBinderMapperImpl());
    result.add(new app.module.binding.ModuleDataBinderMapper());
    result.add(new app.support.binding.SupportDataBinderMapper());
    result.add(new app.widget.binding.WidgetDataBinderMapper());
    result.add(new app.resource.binding.ResourceDataBinderMapper());
    result.add(new app.ui.binding.UiDataBinderMapper());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.common.res.ResDataBinderMapper());
    result.add(new app.common.ext.ExtDataBinderMapper());
    result.add(new com.selvabex.middleware.LayoutBinderMapper());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and so builds the array, only when sKeys is first
   * read.
   */
  private static class InnerBrLookup {
    static final String[] sKeys = new String[] {
      "_all"};
  }

  /**
   * Holder for the tag-to-layout map, which is initialized on the first call to getLayoutId that
   * passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 22 gives a 32-slot table with a threshold of 24 at the default load factor of
     * 0.75, so all 22 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The keys are the same tag strings getDataBinder accepts. A layout added to the switch but
      // not here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/member_activity_about_gzca_0", R.layout.member_activity_about_gzca);
      sKeys.put("layout/member_activity_find_login_psd_0", R.layout.member_activity_find_login_psd);
      sKeys.put("layout/member_activity_fingerprint_set_0", R.layout.member_activity_fingerprint_set);
      sKeys.put("layout/member_activity_info_detail_0", R.layout.member_activity_info_detail);
      sKeys.put("layout/member_activity_lock_pattern_manage_0", R.layout.member_activity_lock_pattern_manage);
      sKeys.put("layout/member_activity_lock_pattern_set_0", R.layout.member_activity_lock_pattern_set);
      sKeys.put("layout/member_activity_login_manage_0", R.layout.member_activity_login_manage);
      sKeys.put("layout/member_activity_order_detail_0", R.layout.member_activity_order_detail);
      sKeys.put("layout/member_activity_order_list_0", R.layout.member_activity_order_list);
      sKeys.put("layout/member_activity_seal_list_0", R.layout.member_activity_seal_list);
      sKeys.put("layout/member_activity_setting_0", R.layout.member_activity_setting);
      sKeys.put("layout/member_activity_update_login_psd_0", R.layout.member_activity_update_login_psd);
      sKeys.put("layout/member_fragment_home_0", R.layout.member_fragment_home);
      sKeys.put("layout/member_fragment_home1_0", R.layout.member_fragment_home1);
      sKeys.put("layout/member_order_detail_top_info_item_0", R.layout.member_order_detail_top_info_item);
      sKeys.put("layout/member_order_list_item_0", R.layout.member_order_list_item);
      sKeys.put("layout/member_order_list_item_test_0", R.layout.member_order_list_item_test);
      sKeys.put("layout/member_seal_cert_info_item_0", R.layout.member_seal_cert_info_item);
      sKeys.put("layout/member_seal_info_item_0", R.layout.member_seal_info_item);
      sKeys.put("layout/member_sencond_item_0", R.layout.member_sencond_item);
      sKeys.put("layout/member_test_item_0", R.layout.member_test_item);
      sKeys.put("layout/member_top_info_item_0", R.layout.member_top_info_item);
    }
  }
}
