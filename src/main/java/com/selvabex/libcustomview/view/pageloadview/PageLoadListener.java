/*
 * Callbacks for a paged list: a pull to refresh and a pull to load the next page.
 */
package com.selvabex.libcustomview.view.pageloadview;

/**
 * desc : 分页加载
 */
public interface PageLoadListener {
    void onRefresh();
    void onLoadMore();
}
