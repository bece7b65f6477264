/*
 * Binds the index screen's layout to its generated binding class and lists the other mappers the
 * app's data binding draws on. A view tag such as "layout/activity_index_0" is resolved by
 * getLayoutId to a layout resource id. getDataBinder then turns that resource id into a local case
 * number through layoutIds and checks the root view's tag before it builds
 * ActivityIndexBindingImpl. Any layout id it doesn't know gives null.
 */
package com.obdenor.ywtbphoneshield;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ext.ExtDataBinderMapper;
import app.common.res.ResDataBinderMapper;
import app.databinding.AppDataBinderMapper;
import app.module.binding.ModuleDataBinderMapper;
import app.resource.binding.ResourceDataBinderMapper;
import app.support.binding.SupportDataBinderMapper;
import app.ui.binding.UiDataBinderMapper;
import app.widget.binding.WidgetDataBinderMapper;

import com.obdenor.ywtbphoneshield.databinding.ActivityIndexBindingImpl;
import com.selvabex.moduleapply.ApplyDataBinderMapper;
import com.selvabex.modulecertificate.CertificateDataBinderMapper;
import com.selvabex.modulehome.HomeDataBinderMapper;
import com.selvabex.modulelogin.LoginDataBinderMapper;
import com.selvabex.modulemember.MemberDataBinderMapper;
import com.selvabex.modulenews.NewsDataBinderMapper;
import com.selvabex.middleware.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case number for activity_index. It must be above zero, because SparseIntArray.get
   * returns 0 for a missing key and the binders treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYINDEX = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is only initialized on first access, so its tag map is built the
    // first time a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_index gives 1 and enters the switch, while any other resource
    // id gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Inflated data-binding roots carry a layout tag, so a root with no tag cannot be matched
        // to a binding here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINDEX: {
          // The "_0" tag is the only form accepted for activity_index. Any other tag on a known
          // layout throws rather than returning null.
          if ("layout/activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so even a known layout id ends in null once the first view's
    // tag is found to be non-null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.blikoon.qrcodescanner.DataBinderMapperImpl());
    result.add(new ModuleDataBinderMapper());
    result.add(new SupportDataBinderMapper());
    result.add(new WidgetDataBinderMapper());
    result.add(new ResourceDataBinderMapper());
    result.add(new UiDataBinderMapper());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new ResDataBinderMapper());
    result.add(new ExtDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new ApplyDataBinderMapper());
    result.add(new CertificateDataBinderMapper());
    result.add(new HomeDataBinderMapper());
    result.add(new LoginDataBinderMapper());
    result.add(new MemberDataBinderMapper());
    result.add(new NewsDataBinderMapper());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_index_0", R.layout.activity_index);
    }
  }
}
