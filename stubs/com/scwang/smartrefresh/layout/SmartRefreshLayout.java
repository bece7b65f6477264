// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (not on Maven Central): holds its
// content view; the header and footer are kept but not dragged in; autoRefresh()/autoLoadMore()
// run the listeners as a pull would, and finish* end the state. It is the library's RefreshLayout
// (getLayout, setDragRate, setEnableRefresh, setEnableNestedScroll).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements com.scwang.smartrefresh.layout.a.RefreshLayout {

    private View refreshHeader;
    private View refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private float headerHeight;
    private float dragRate = 0.5f;
    private RefreshState state = RefreshState.None;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = heightDp;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public View getRefreshHeader() {
        return refreshHeader;
    }

    public View getRefreshFooter() {
        return refreshFooter;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** A pull-down: starts refreshing and tells the listener. */
    public boolean autoRefresh() {
        // Only a running refresh blocks this, so it can start while loading more, where the
        // library starts only from the None state. The listener is called at once rather than
        // after the header animation.
        if (!enableRefresh || state == RefreshState.Refreshing) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** A pull-up: starts loading more and tells the listener. */
    public boolean autoLoadMore() {
        // Likewise only a running load blocks this, where the library needs the None state.
        if (!enableLoadMore || noMoreData || state == RefreshState.Loading) {
            return false;
        }
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /**
     * The delay is ignored and the state drops to None at once, where the library waits that many
     * milliseconds.
     */
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /**
     * The delay and the success flag are ignored, and noMoreData takes effect at once.
     */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        this.noMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
