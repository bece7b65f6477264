/*
 * Maps this module's data-binding layouts to their generated ViewDataBinding classes. A layout
 * resource ID is first translated through a SparseIntArray into a small case number. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding class is constructed. getLayoutId performs the reverse lookup from tag string to
 * resource ID. collectDependencies lists the mappers for other modules so the binding framework
 * can search all of them.
 */
package com.selvabex.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.binding.DialogAppUpdateBindingImpl;
import com.selvabex.lib_common.binding.LeftCenterRightItemBindingImpl;
import com.selvabex.lib_common.binding.LeftRightItemBindingImpl;
import com.selvabex.lib_common.binding.ListPageBindingImpl;
import com.selvabex.lib_common.binding.PageLoadBindingImpl;
import com.selvabex.lib_common.binding.SharePlatformBindingImpl;
import com.selvabex.lib_common.binding.SingleViewBindingImpl;
import com.selvabex.lib_common.binding.StrokePointBinding;
import com.selvabex.lib_common.binding.TabPagerBindingImpl;
import com.selvabex.lib_common.binding.TextItemBindingImpl;
import com.selvabex.lib_common.binding.TextMarqueeNotifyBinding;
import com.selvabex.lib_common.binding.TitleBarBindingImpl;
import com.selvabex.lib_common.binding.CommonRightInputBinding;
import com.selvabex.lib_common.binding.WebPageBindingImpl;
import com.selvabex.lib_common.binding.YFYButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 19, so 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWTEST = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEWTEST1 = 3;

  private static final int LAYOUT_COMMONBOTTOMTEXTTIPITEM = 4;

  private static final int LAYOUT_COMMONCLASSIFYITEM = 5;

  private static final int LAYOUT_COMMONCLASSIFYPARENT = 6;

  private static final int LAYOUT_COMMONDIVIDERLINEITEM = 7;

  private static final int LAYOUT_COMMONLEFTCENTERRIGHTITEM = 8;

  private static final int LAYOUT_COMMONLEFTRIGHTITEM = 9;

  private static final int LAYOUT_COMMONMSGTIPITEM = 10;

  private static final int LAYOUT_COMMONRIGHTINPUTITEM = 11;

  private static final int LAYOUT_COMMONSUBMITBUTTONITEM = 12;

  private static final int LAYOUT_COMMONTEXTMARQUEE = 13;

  private static final int LAYOUT_COMMONTITLEMOREITEM = 14;

  private static final int LAYOUT_COMMONTITLETEXTITEM = 15;

  private static final int LAYOUT_DIALOGAPPUPDATE = 16;

  private static final int LAYOUT_DIALOGSHARE = 17;

  private static final int LAYOUT_DIALOGSHAREITEM = 18;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 19;

  /**
   * Keys are R.layout resource IDs and values are the case numbers above; the initial capacity
   * matches the 19 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each static block adds one entry, and their order does not matter because lookups are by
    // key. Every case number must still be put once, or its layout reads as 0 and falls through to
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.activity_web_view_test1, LAYOUT_ACTIVITYWEBVIEWTEST1);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_text_marquee, LAYOUT_COMMONTEXTMARQUEE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.activity_web_view_test, LAYOUT_ACTIVITYWEBVIEWTEST);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_divider_line_item, LAYOUT_COMMONDIVIDERLINEITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.dialog_share_item, LAYOUT_DIALOGSHAREITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_left_center_right_item, LAYOUT_COMMONLEFTCENTERRIGHTITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_submit_button_item, LAYOUT_COMMONSUBMITBUTTONITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_right_input_item, LAYOUT_COMMONRIGHTINPUTITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_left_right_item, LAYOUT_COMMONLEFTRIGHTITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_title_more_item, LAYOUT_COMMONTITLEMOREITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_title_text_item, LAYOUT_COMMONTITLETEXTITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_msg_tip_item, LAYOUT_COMMONMSGTIPITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_classify_parent, LAYOUT_COMMONCLASSIFYPARENT);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_classify_item, LAYOUT_COMMONCLASSIFYITEM);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.lib_common.R.layout.common_bottom_text_tip_item, LAYOUT_COMMONBOTTOMTEXTTIPITEM);
  }

  /**
   * Creates the binding for a single-root layout. Example: R.layout.dialog_share looks up to 17,
   * the view tag must equal "layout/dialog_share_0", and a ListPageBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layout IDs yield 0 and skip straight to the null return, without touching the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // Comparing from the string literal works for any tag object; a tag of another value or
          // type leads to the exception below.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new com.selvabex.lib_common.binding.WebPageWithButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWTEST: {
          if ("layout/activity_web_view_test_0".equals(tag)) {
            return new com.selvabex.lib_common.binding.WebLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWTEST1: {
          if ("layout/activity_web_view_test1_0".equals(tag)) {
            return new com.selvabex.lib_common.binding.TitleWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_test1 is invalid. Received: " + tag);
        }
        // Each case pairs one layout with one binding class, e.g. common_bottom_text_tip_item with
        // DividerBindingImpl; changing a pairing changes what callers receive for that layout.
        case  LAYOUT_COMMONBOTTOMTEXTTIPITEM: {
          if ("layout/common_bottom_text_tip_item_0".equals(tag)) {
            return new com.selvabex.lib_common.binding.DividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_text_tip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCLASSIFYITEM: {
          if ("layout/common_classify_item_0".equals(tag)) {
            return new PageLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCLASSIFYPARENT: {
          if ("layout/common_classify_parent_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_classify_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIVIDERLINEITEM: {
          if ("layout/common_divider_line_item_0".equals(tag)) {
            return new SingleViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_divider_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLEFTCENTERRIGHTITEM: {
          if ("layout/common_left_center_right_item_0".equals(tag)) {
            return new LeftCenterRightItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_left_center_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLEFTRIGHTITEM: {
          if ("layout/common_left_right_item_0".equals(tag)) {
            return new LeftRightItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_left_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMSGTIPITEM: {
          if ("layout/common_msg_tip_item_0".equals(tag)) {
            return new StrokePointBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_msg_tip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRIGHTINPUTITEM: {
          if ("layout/common_right_input_item_0".equals(tag)) {
            return new CommonRightInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_right_input_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSUBMITBUTTONITEM: {
          if ("layout/common_submit_button_item_0".equals(tag)) {
            return new YFYButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_submit_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTEXTMARQUEE: {
          if ("layout/common_text_marquee_0".equals(tag)) {
            return new TextMarqueeNotifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_text_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEMOREITEM: {
          if ("layout/common_title_more_item_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_title_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETEXTITEM: {
          if ("layout/common_title_text_item_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_title_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new ListPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREITEM: {
          if ("layout/dialog_share_item_0".equals(tag)) {
            return new SharePlatformBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from the lookup; returning null signals that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant that never builds a binding. A null or empty array, an unknown layout, or a
   * known layout with a tagged first view all return null; only a known layout whose first view
   * has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guarding here keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only for null; its contents are never compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/dialog_share_0" maps to R.layout.dialog_share. Null and
   * unknown keys both return 0.
   */
  @Override
  public int getLayoutId(String key) {
    if(key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // Unboxing happens only after the null check, since unboxing a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call with nine mappers: the androidx base adapters mapper, a new
   * instance of this same class, and seven mappers from other packages. The capacity of 9 matches
   * that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new app.module.core.ModuleDataBinderMapper());
    result.add(new app.config.core.ConfigDataBinderMapper());
    result.add(new app.resource.core.ResourceDataBinderMapper());
    result.add(new app.net.core.NetDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.common.res.ResDataBinderMapper());
    result.add(new app.common.extra.ExtraDataBinderMapper());
    return result;
  }

  /**
   * Holding the key map in a nested class means it is built when getLayoutId first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is the tag string that getDataBinder expects for that layout, so the two tables
      // must stay in step.
      sKeys.put("layout/activity_web_view_0", com.selvabex.lib_common.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_test_0", com.selvabex.lib_common.R.layout.activity_web_view_test);
      sKeys.put("layout/activity_web_view_test1_0", com.selvabex.lib_common.R.layout.activity_web_view_test1);
      sKeys.put("layout/common_bottom_text_tip_item_0", com.selvabex.lib_common.R.layout.common_bottom_text_tip_item);
      sKeys.put("layout/common_classify_item_0", com.selvabex.lib_common.R.layout.common_classify_item);
      sKeys.put("layout/common_classify_parent_0", com.selvabex.lib_common.R.layout.common_classify_parent);
      sKeys.put("layout/common_divider_line_item_0", com.selvabex.lib_common.R.layout.common_divider_line_item);
      sKeys.put("layout/common_left_center_right_item_0", com.selvabex.lib_common.R.layout.common_left_center_right_item);
      sKeys.put("layout/common_left_right_item_0", com.selvabex.lib_common.R.layout.common_left_right_item);
      sKeys.put("layout/common_msg_tip_item_0", com.selvabex.lib_common.R.layout.common_msg_tip_item);
      sKeys.put("layout/common_right_input_item_0", com.selvabex.lib_common.R.layout.common_right_input_item);
      sKeys.put("layout/common_submit_button_item_0", com.selvabex.lib_common.R.layout.common_submit_button_item);
      sKeys.put("layout/common_text_marquee_0", com.selvabex.lib_common.R.layout.common_text_marquee);
      sKeys.put("layout/common_title_more_item_0", com.selvabex.lib_common.R.layout.common_title_more_item);
      sKeys.put("layout/common_title_text_item_0", com.selvabex.lib_common.R.layout.common_title_text_item);
      sKeys.put("layout/dialog_app_update_0", com.selvabex.lib_common.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_share_0", com.selvabex.lib_common.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_item_0", com.selvabex.lib_common.R.layout.dialog_share_item);
      sKeys.put("layout/fragment_web_view_0", com.selvabex.lib_common.R.layout.fragment_web_view);
    }
  }
}
