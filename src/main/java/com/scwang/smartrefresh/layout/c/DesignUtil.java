/*
 * Ties a refresh layout to a CoordinatorLayout content view. When the checked view is a
 * CoordinatorLayout, the layout's nested scrolling is switched off. Each AppBarLayout among its
 * children then reports offset changes through the given listener.
 */
package com.scwang.smartrefresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.a.RefreshKernel;

public class DesignUtil {

    /**
     * Any Throwable is swallowed, so this call never throws, whether from the type check, the
     * kernel or the listener registration. A view that is not a CoordinatorLayout is left alone.
     */
    public static void checkCoordinatorLayout(final View view, RefreshKernel kernel, final com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) view, listener);
            }
        } catch (Throwable ignored) {
        }
    }

    private static void wrapperCoordinatorLayout(ViewGroup parent, com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener listener) {
        // Only direct children are scanned, and each AppBarLayout found gets its own
        // AppBarOffsetListener wrapper around the same listener.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appBar = (AppBarLayout) child;
                appBar.addOnOffsetChangedListener(new AppBarOffsetListener(listener));
            }
        }
    }

}
