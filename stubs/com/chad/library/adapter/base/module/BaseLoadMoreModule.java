// Stand-in for com.chad.library.adapter.base.module.BaseLoadMoreModule (BaseRecyclerViewAdapterHelper):
// the adapter's load-more state; while enabled and a listener is set, the adapter shows the
// load-more view as a last row. Every item is bound at once here (no scrolling), so loading is
// asked for by a click on that row, not by binding it.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public class BaseLoadMoreModule {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final BaseQuickAdapter<?, ?> adapter;
    private BaseLoadMoreView loadMoreView = new SimpleLoadMoreView();
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean enableLoadMoreEndClick;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean old = hasLoadMoreView();
        enableLoadMore = enable;
        // Only the whole list is repainted here. The library's module also resets the status to
        // Complete when the row reappears, and it inserts or removes just that row.
        if (old != hasLoadMoreView()) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean getEnableLoadMoreEndClick() {
        return enableLoadMoreEndClick;
    }

    public void setEnableLoadMoreEndClick(boolean enable) {
        enableLoadMoreEndClick = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public boolean hasLoadMoreView() {
        return listener != null && enableLoadMore && !adapter.getData().isEmpty();
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreStatus.Loading;
    }

    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // The listener runs at once on the calling thread, where the library posts it to the
            // attached RecyclerView.
            listener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        if (hasLoadMoreView()) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyDataSetChanged();
        }
    }

    public void loadMoreEnd() {
        if (hasLoadMoreView()) {
            loadMoreStatus = LoadMoreStatus.End;
            adapter.notifyDataSetChanged();
        }
    }

    public void loadMoreFail() {
        if (hasLoadMoreView()) {
            loadMoreStatus = LoadMoreStatus.Fail;
            adapter.notifyDataSetChanged();
        }
    }
}
