// Stand-in for com.scwang.smartrefresh.layout.listener.OnStateChangedListener (SmartRefreshLayout).
// The layout type is the library's RefreshLayout, which the first commit holds as a.j.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(j refreshLayout, RefreshState oldState, RefreshState newState);
}
