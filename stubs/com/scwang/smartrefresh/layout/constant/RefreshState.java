// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout, not on
// Maven Central).
package com.scwang.smartrefresh.layout.constant;

/**
 * Bare constants only; the library's states also carry flags such as isOpening and isHeader.
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh,
    ReleaseToLoad, ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing,
    Loading, TwoLevel, RefreshFinish, LoadFinish, TwoLevelFinish
}
