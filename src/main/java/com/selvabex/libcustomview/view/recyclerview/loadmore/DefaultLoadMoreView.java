package com.selvabex.libcustomview.view.recyclerview.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.loadmore.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Footer layout for paging; each override returns the child view for one load state from
 * layout_load_more.
 */
public final class DefaultLoadMoreView extends b_2 {

    @Override
    public View a(ViewGroup parent) {
        // attachToRoot is false because the list attaches the footer itself; attaching it here
        // would add it twice.
        return LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.layout_load_more, parent, false);
    }

    @Override
    public View a(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_complete_view);
    }

    @Override
    public View b(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_end_view);
    }

    @Override
    public View c(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_load_fail_view);
    }

    @Override
    public View d(BaseViewHolder holder) {
        return holder.getView(ViewIds.load_more_loading_view);
    }
}
