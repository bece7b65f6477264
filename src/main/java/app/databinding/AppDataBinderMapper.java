/*
 * Data binding mapper that maps no layouts of its own: the tag-to-layout table and the
 * tagged-layout set are both empty, so getLayoutId returns 0 and both getDataBinder methods return
 * null. Through collectDependencies, the data binding runtime also consults the base adapters
 * mapper and the module mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.module.binding.ModuleDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for every id and the tag checks below never run.
   */
  private static final SparseIntArray VIEW_TAG_LAYOUTS = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer id = LayoutIdHolder.layoutIds.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View psiview, int layoutId) {
    ViewDataBinding binding = null;
    if(VIEW_TAG_LAYOUTS.get(layoutId)> 0) {
      if(psiview.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(layoutId) {
        default:
      }
    }
    return binding;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] psiviews,
      int layoutId) {
    ViewDataBinding binding = null;
    if (psiviews != null && psiviews.length != 0 && VIEW_TAG_LAYOUTS.get(layoutId) > 0) {
      if (psiviews[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(layoutId) {
        default:
      }
    }
    return binding;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new DataBinderMapperImpl());
    results.add(new ModuleDataBinderMapper());
    return results;
  }

    /**
     * The nested holder creates the map only when getLayoutId first uses it.
     */
    private static class LayoutIdHolder {
    final static HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
    }
}
