/*
 * Maps the five home-module layouts to their generated androidx data-binding classes.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before it builds the matching binding class. getLayoutId works the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. collectDependencies
 * lists further mappers for the framework to consult.
 */
package com.selvabex.modulehome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulehome.databinding.AppItemBindingImpl;
import com.selvabex.modulehome.databinding.CertificateItemBindingImpl;
import com.selvabex.modulehome.databinding.NewsItemBindingImpl;
import com.selvabex.modulehome.databinding.PageLoadViewBindingImpl;
import com.selvabex.modulehome.databinding.ParentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it lacks, so any layout not listed in this module
        // gives 0 and reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout with no tag is treated as an error, not as "not handled", because the
            // tag is what confirms which layout inflated the view.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's "_0" tag. For example, a view tagged
            // "layout/home_fragment_item_0" but passed with the home_fragment_home id lands in
            // LAYOUT_PAGELOADVIEW and throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_PAGELOADVIEW: {
                    if ("layout/home_fragment_home_0".equals(tag)) {
                        return new PageLoadViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_PARENTLAYOUT: {
                    if ("layout/home_fragment_item_0".equals(tag)) {
                        return new ParentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEM: {
                    if ("layout/home_fragment_item_application_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_item_application is invalid. Received: " + tag);
                }
                case  LAYOUT_CERTIFICATEITEM: {
                    if ("layout/home_fragment_item_head_0".equals(tag)) {
                        return new CertificateItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_item_head is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSITEM: {
                    if ("layout/home_fragment_item_message_0".equals(tag)) {
                        return new NewsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_item_message is invalid. Received: " + tag);
                }
            }
        }
        // A null return tells the caller that this mapper does not handle layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays and layouts unknown to this module give null without any tag check.
        if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. No case here builds a binding from several views,
        // so even a tagged array ends in null.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0, the same "not found" value the forward lookup uses. For example,
        // "layout/home_fragment_item_head_0" gives R.layout.home_fragment_item_head.
        Integer tmpVal = com.selvabex.modulehome.HomeDataBinderMapper.InnerLayoutIdLookup.sKeys.get((tag));
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 matches the twelve mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
        result.add(new com.selvabex.middleware.LayoutBinderMapper());
        return result;
    }

    /**
     * The local codes 1 to 5 must stay positive, because both getDataBinder overloads treat 0 or
     * less as "not this module".
     */
    private static final int LAYOUT_PAGELOADVIEW = 1;


    private static final int LAYOUT_PARENTLAYOUT = 2;

    private static final int LAYOUT_APPITEM = 3;

    private static final int LAYOUT_CERTIFICATEITEM = 4;


    private static final int LAYOUT_NEWSITEM = 5;

    /**
     * Forward table from resource id to local code, sized for the five layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_PAGELOADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item, LAYOUT_PARENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_application, LAYOUT_APPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_head, LAYOUT_CERTIFICATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_message, LAYOUT_NEWSITEM);
    }

    /**
     * A nested holder class, so Java builds the tag map only when getLayoutId first reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
            sKeys.put("layout/home_fragment_item_0", R.layout.home_fragment_item);
            sKeys.put("layout/home_fragment_item_application_0", R.layout.home_fragment_item_application);
            sKeys.put("layout/home_fragment_item_head_0", R.layout.home_fragment_item_head);
            sKeys.put("layout/home_fragment_item_message_0", R.layout.home_fragment_item_message);
        }
    }
}
