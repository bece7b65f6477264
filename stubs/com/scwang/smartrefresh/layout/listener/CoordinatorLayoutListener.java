// Stand-in for com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener (SmartRefreshLayout):
// told whether the app bar above the content is fully expanded / fully collapsed.
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
