/*
 * Supplies the load-more footer used by YFYRecyclerView. getRootView inflates the footer layout,
 * and each of the four state getters looks up one child of that layout in the holder for the
 * loading, complete, end and fail states.
 */
package com.selvabex.libcustomview.view.recyclerview.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DefaultLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the footer itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.layout_load_more, parent, false);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_fail_view);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_loading_view);
    }
}
