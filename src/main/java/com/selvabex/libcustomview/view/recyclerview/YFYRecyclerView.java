/*
 * Wraps a RecyclerView in a fluent builder around a BaseQuickAdapter. withLayoutManager and
 * withAdapter store their argument and install it, and the other with* and setter methods forward
 * to the stored adapter or its load-more module. The adapter field starts null, so withAdapter
 * must be called before any method that touches the adapter. withAdapter applies its defaults in a
 * fixed order before setAdapter attaches the adapter: alpha-in animation shown on first display
 * only, the default load-more view, and the end click.
 */
package com.selvabex.libcustomview.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.selvabex.libcustomview.view.recyclerview.loadmore.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class YFYRecyclerView extends RecyclerView {

    private BaseQuickAdapter adapter;

    private LayoutManager layoutManager;

    public YFYRecyclerView(Context context) {
        this(context, null);
    }

    public YFYRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public YFYRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Over-scroll effects are turned off for every instance, whichever constructor is used.
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public YFYRecyclerView withLayoutManager(LayoutManager layoutManager) {

        this.layoutManager = layoutManager;

        setLayoutManager(layoutManager);

        return this;
    }

    public YFYRecyclerView withAnimation(BaseQuickAdapter.AnimationType mAnimationType) {

        adapter.setAnimationWithDefault(mAnimationType);

        return this;
    }

    /**
     * The field is assigned first because each default call below reads it; a second call replaces
     * the earlier adapter.
     */
    public YFYRecyclerView withAdapter(BaseQuickAdapter adapter) {

        this.adapter = adapter;

        withAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        //仅第一次显示动画
        animationFirstOnly(true);
        withSpacing(0);
        withLoadMoreView(new DefaultLoadMoreView());
        //是否显示分页完成
        enableLoadMoreEndClick(true);

        setAdapter(this.adapter);

        return this;
    }

    public YFYRecyclerView withSpacing(int sizeDp) {
        return this;
    }

    public YFYRecyclerView withOnItemClick(com.chad.library.adapter.base.c.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    public YFYRecyclerView withOnItemChildClick(com.chad.library.adapter.base.c.OnItemChildClickListener listener) {
        adapter.setOnItemChildClickListener(listener);
        return this;
    }

    /**
     * Swaps the view shown in the load-more footer; withAdapter installs a DefaultLoadMoreView
     * here.
     */
    public YFYRecyclerView withLoadMoreView(BaseLoadMoreView loadMoreView) {
        //默认分页view
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        return this;
    }

    public YFYRecyclerView enableLoadMoreEndClick(boolean mEnableLoadMoreEndClick) {
        //是否显示分页完成
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(mEnableLoadMoreEndClick);
        return this;
    }

    public YFYRecyclerView animationFirstOnly(boolean firstOnly) {
        //仅第一次显示动画
        adapter.setAnimationFirstOnly(firstOnly);
        return this;
    }

    //始终返回新的空列表
    public <T> ArrayList<T> getDataList() {
        return new ArrayList<T>();
    }

    /**
     * Turns paging on or off in the adapter's load-more module; completeLoadMore ends a single
     * page load.
     */
    public void setEnableLoadMore(boolean enable) {
        adapter.getLoadMoreModule().setEnableLoadMore(enable);
    }

    /**
     * Hands the list to the adapter as its new data set via setNewInstance.
     */
    public void setNewData(List items) {
        adapter.setNewInstance(items);
    }

    public void completeLoadMore() {
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Rebinds every visible row without a diff, for changes made to the list in place.
     */
    public void refreshData() {
        adapter.notifyDataSetChanged();
    }
}
