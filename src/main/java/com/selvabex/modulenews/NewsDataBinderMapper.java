/*
 * Picks the data-binding class for each of this module's nine layouts. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId maps the other way, from tag to layout id, through InnerLayoutIdLookup. Layouts not
 * listed here give null or 0, and collectDependencies returns the other mappers that data binding
 * also consults.
 */
package com.selvabex.modulenews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulenews.databinding.NewsItemBindingImpl;
import com.selvabex.lib_common.binding.PageLoadBindingImpl;
import com.selvabex.lib_common.binding.SingleViewBindingImpl;
import com.selvabex.lib_common.binding.TabPagerBindingImpl;
import com.selvabex.modulehome.databinding.PageLoadViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_NEWSACTIVITYRESTAURANTLIST = 1;

  private static final int LAYOUT_NEWSACTIVITYTESTROOM = 2;

  private static final int LAYOUT_NEWSCOMMONRESTAURANTITEM = 3;

  private static final int LAYOUT_NEWSFRAGMENTHOME = 4;

  private static final int LAYOUT_NEWSFRAGMENTHOMETEST = 5;

  private static final int LAYOUT_NEWSFRAGMENTITEM = 6;

  private static final int LAYOUT_NEWSFRAGMENTITEMTEST = 7;

  private static final int LAYOUT_NEWSITEMNEWSTEST = 8;

  private static final int LAYOUT_NEWSITEMRESTAURANT = 9;

  /**
   * Maps each R.layout id of this module to its local code; the capacity of nine matches the nine
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_activity_restaurant_list, LAYOUT_NEWSACTIVITYRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_activity_test_room, LAYOUT_NEWSACTIVITYTESTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_common_restaurant_item, LAYOUT_NEWSCOMMONRESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_fragment_home, LAYOUT_NEWSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_fragment_home_test, LAYOUT_NEWSFRAGMENTHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_fragment_item, LAYOUT_NEWSFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_fragment_item_test, LAYOUT_NEWSFRAGMENTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_item_news_test, LAYOUT_NEWSITEMNEWSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvabex.modulenews.R.layout.news_item_restaurant, LAYOUT_NEWSITEMRESTAURANT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.news_fragment_home gives 4, while a layout id from another module is
    // absent and gives 0, which goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding tags the root of an inflated layout with a string naming the layout variant;
      // a known layout without a tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Several layouts share one binding class (five of them map to SingleViewBindingImpl), so
      // the class is chosen per layout in each case, not derived from the layout name.
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSACTIVITYRESTAURANTLIST: {
          // Only the _0 variant tag is accepted; any other tag, such as
          // "layout/news_activity_restaurant_list_1", reaches the throw below.
          if ("layout/news_activity_restaurant_list_0".equals(tag)) {
            return new PageLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYTESTROOM: {
          if ("layout/news_activity_test_room_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_test_room is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCOMMONRESTAURANTITEM: {
          if ("layout/news_common_restaurant_item_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_common_restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTHOME: {
          if ("layout/news_fragment_home_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTHOMETEST: {
          if ("layout/news_fragment_home_test_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_home_test is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTITEM: {
          if ("layout/news_fragment_item_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTITEMTEST: {
          if ("layout/news_fragment_item_test_0".equals(tag)) {
            // This layout uses PageLoadViewBindingImpl from the modulehome package, while
            // news_activity_restaurant_list uses PageLoadBindingImpl from lib_common.
            return new PageLoadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMNEWSTEST: {
          if ("layout/news_item_news_test_0".equals(tag)) {
            // This is the only case that uses a binding class from this module's own databinding
            // package.
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_test is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMRESTAURANT: {
          if ("layout/news_item_restaurant_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_restaurant is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/news_item_restaurant_0" returns R.layout.news_item_restaurant; a tag from
    // another module is absent, so the null check skips unboxing and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve add calls below; each call to this method builds new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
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
   * Holds the reverse mapping, from tag string to R.layout id; as a nested class, its static map
   * is filled the first time getLayoutId reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/news_activity_restaurant_list_0", com.selvabex.modulenews.R.layout.news_activity_restaurant_list);
      sKeys.put("layout/news_activity_test_room_0", com.selvabex.modulenews.R.layout.news_activity_test_room);
      sKeys.put("layout/news_common_restaurant_item_0", com.selvabex.modulenews.R.layout.news_common_restaurant_item);
      sKeys.put("layout/news_fragment_home_0", com.selvabex.modulenews.R.layout.news_fragment_home);
      sKeys.put("layout/news_fragment_home_test_0", com.selvabex.modulenews.R.layout.news_fragment_home_test);
      sKeys.put("layout/news_fragment_item_0", com.selvabex.modulenews.R.layout.news_fragment_item);
      sKeys.put("layout/news_fragment_item_test_0", com.selvabex.modulenews.R.layout.news_fragment_item_test);
      sKeys.put("layout/news_item_news_test_0", com.selvabex.modulenews.R.layout.news_item_news_test);
      sKeys.put("layout/news_item_restaurant_0", com.selvabex.modulenews.R.layout.news_item_restaurant);
    }
  }
}
