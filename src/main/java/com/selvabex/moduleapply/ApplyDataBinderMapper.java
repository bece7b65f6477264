/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected tag string before the matching binding is built.
 * getLayoutId works the other way, from tag to resource id, through LayoutTagMap.
 * collectDependencies returns the mappers of other modules so that their layouts can be resolved
 * as well.
 */
package com.selvabex.moduleapply;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder that creates the bindings for all layouts that use data binding.
 */
public class ApplyDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Private constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
     * can mean "no match".
     */
    private static final int LAYOUT_APPLYFRAGMENTHOME = 1;

    private static final int LAYOUT_APPLYWEBVIEW = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        // Only the two resource ids registered here resolve to a non-zero constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_fragment_home, LAYOUT_APPLYFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_web_view, LAYOUT_APPLYWEBVIEW);
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The lookup goes through the nested holder class; for example, the tag
        // "layout/apply_web_view_0" gives R.layout.apply_web_view.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null?0:tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Any id not registered in the static block skips this branch and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag on the root view decides which binding to build, so a missing tag throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_APPLYFRAGMENTHOME: {
                    // A matching tag builds PageLoadViewBindingImpl for apply_fragment_home; any
                    // other tag on this layout throws IllegalArgumentException with the tag it
                    // received.
                    if ("layout/apply_fragment_home_0".equals(tag)) {
                        return new com.selvabex.moduleapply.databinding.PageLoadViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for apply_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_APPLYWEBVIEW: {
                    // A matching tag builds WebViewBindingImpl for apply_web_view; a mismatched
                    // tag throws in the same way.
                    if ("layout/apply_web_view_0".equals(tag)) {
                        return new com.selvabex.moduleapply.databinding.WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for apply_web_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
        // The multi-view variant checks the tag of the first view but builds no binding of its
        // own, so it returns null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The list gets twelve entries, the same as its initial capacity.
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new app.module.binding.ModuleDataBinderMapper());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.lib_common.DataBinderMapperImpl());
        result.add(new com.selvabex.middleware.LayoutBinderMapper());
        return result;
    }
    /**
     * The static block of this holder class runs on first use, so the tag map is only built when
     * getLayoutId first needs it.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);
        static {
            tagToLayoutId.put("layout/apply_fragment_home_0", R.layout.apply_fragment_home);
            tagToLayoutId.put("layout/apply_web_view_0", R.layout.apply_web_view);
        }
    }
}
