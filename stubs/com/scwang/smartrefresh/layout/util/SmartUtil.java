// Stand-in for com.scwang.smartrefresh.layout.util.SmartUtil (SmartRefreshLayout): which views
// scroll their own content.
package com.scwang.smartrefresh.layout.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class SmartUtil {

    public static boolean isScrollableView(View view) {
        // A NestedScrollView gives false here, whereas the library also counts views that support
        // nested scrolling.
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                || view instanceof RecyclerView;
    }
}
