/*
 * Holds the views of a tab pager layout: a divider, a SlidingTabLayout, a ViewPagerLock and a
 * YFYConstraintLayout root. The subclass passes them in, and callers use them through the public
 * fields.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.flycotablayout.SlidingTabLayout;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

abstract public class TabPagerBinding extends ViewDataBinding {

    // variables
    public final View divider;
    public final SlidingTabLayout slidingTabLayout;
    public final ViewPagerLock viewPager;

    public final YFYConstraintLayout rootLayout;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
                , View divline, SlidingTabLayout slidingtablayout, ViewPagerLock viewpager, YFYConstraintLayout rootlayout) {
        super(bindingComponent, root, localFieldCount);
        // The divider field is taken from the first view parameter.
        this.divider = divline;
        this.slidingTabLayout = slidingtablayout;
        this.viewPager = viewpager;
        this.rootLayout = rootlayout;
    }

}
