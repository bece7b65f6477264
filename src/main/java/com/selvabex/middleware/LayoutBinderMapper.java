/*
 * Maps data-binding layouts to their binding classes. Static blocks fill
 * INTERNAL_LAYOUT_ID_LOOKUP, mapping each layout id in ItemIds to a private key from 1 to 8.
 * getDataBinder looks the id up, checks that the root view's tag equals the matching
 * "layout/<name>_0" string and constructs the binding, returning null for layouts it does not
 * know. getLayoutId goes the other way, from tag string to layout id, through a map held in a
 * nested class, and collectDependencies lists further mappers.
 */
package com.selvabex.middleware;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.binding.ButtonDialogBindingImpl;
import com.selvabex.middleware.binding.CertItemBindingImpl;
import com.selvabex.middleware.binding.ItemTextBindingImpl;
import com.selvabex.middleware.binding.LoginWayItemBindingImpl;
import com.selvabex.middleware.binding.PageLoadDialogBindingImpl;
import com.selvabex.middleware.binding.RecyclerBindingImpl;
import com.selvabex.middleware.binding.RoundedAvatarBindingImpl;
import com.selvabex.middleware.binding.SealPictureBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Absent keys read back as 0, which is why both getDataBinder overloads accept only results
   * above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  /**
   * Each key is registered by the static block after it; static initializers run in textual order
   * when the class is first initialized, so the lookup is full before any method runs.
   */
  private static final int LAYOUT_ADDRESSSELECTITEM = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.address_select_item, LAYOUT_ADDRESSSELECTITEM);
  }

  private static final int LAYOUT_CERTSELECTITEM = 2;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.cert_select_item, LAYOUT_CERTSELECTITEM);
  }

  private static final int LAYOUT_COMMONAPPLICATIONITEM = 3;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.common_application_item, LAYOUT_COMMONAPPLICATIONITEM);
  }

  private static final int LAYOUT_DIALOGLOGINWAYITEM = 4;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.dialog_login_way_item, LAYOUT_DIALOGLOGINWAYITEM);
  }

  private static final int LAYOUT_DIALOGSELECTCERT = 5;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.dialog_select_cert, LAYOUT_DIALOGSELECTCERT);
  }

  private static final int LAYOUT_DIALOGSELECTLOGINWAY = 6;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.dialog_select_login_way, LAYOUT_DIALOGSELECTLOGINWAY);
  }

  private static final int LAYOUT_DIALOGSELECTSEALPICTURE = 7;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.dialog_select_seal_picture, LAYOUT_DIALOGSELECTSEALPICTURE);
  }

  private static final int LAYOUT_SEALPICTURESELECTITEM = 8;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemIds.seal_picture_select_item, LAYOUT_SEALPICTURESELECTITEM);
  }

  /**
   * Held in a nested class so its map is built only when getLayoutId first touches it, not when
   * LayoutBinderMapper itself loads.
   */
  private static class LayoutTagHolder {
      static final HashMap<String, Integer> TAG_TO_ID = new HashMap<>(8);

  static {
    // Each tag is the layout name plus "_0", the same string getDataBinder compares the view tag
    // against, so the two tables must change together.
    TAG_TO_ID.put("layout/address_select_item_0", ItemIds.address_select_item);
    TAG_TO_ID.put("layout/cert_select_item_0", ItemIds.cert_select_item);
    TAG_TO_ID.put("layout/common_application_item_0", ItemIds.common_application_item);
    TAG_TO_ID.put("layout/dialog_login_way_item_0", ItemIds.dialog_login_way_item);
    TAG_TO_ID.put("layout/dialog_select_cert_0", ItemIds.dialog_select_cert);
    TAG_TO_ID.put("layout/dialog_select_login_way_0", ItemIds.dialog_select_login_way);
    TAG_TO_ID.put("layout/dialog_select_seal_picture_0", ItemIds.dialog_select_seal_picture);
    TAG_TO_ID.put("layout/seal_picture_select_item_0", ItemIds.seal_picture_select_item);
  }}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ItemIds.cert_select_item reads back 2, so the view's tag must be
    // "layout/cert_select_item_0" and a CertItemBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: only keys 1 to 8 are ever stored, and each case either returns
      // a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSSELECTITEM: {
          // equals on the literal also returns false for a non-String tag, which then reaches the
          // IllegalArgumentException with the tag in its message.
          if ("layout/address_select_item_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTSELECTITEM: {
          if ("layout/cert_select_item_0".equals(tag)) {
            return new CertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAPPLICATIONITEM: {
          if ("layout/common_application_item_0".equals(tag)) {
            return new RoundedAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_application_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWAYITEM: {
          if ("layout/dialog_login_way_item_0".equals(tag)) {
            return new LoginWayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_way_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCERT: {
          if ("layout/dialog_select_cert_0".equals(tag)) {
            return new PageLoadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLOGINWAY: {
          if ("layout/dialog_select_login_way_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_login_way is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSEALPICTURE: {
          if ("layout/dialog_select_seal_picture_0".equals(tag)) {
            return new ButtonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_seal_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SEALPICTURESELECTITEM: {
          if ("layout/seal_picture_select_item_0".equals(tag)) {
            return new SealPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for seal_picture_select_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, only the first view's tag is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // Tags not in the map and a null key both give 0.
    if(key == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.TAG_TO_ID.get(key);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for the eleven mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    return result;
  }
}
