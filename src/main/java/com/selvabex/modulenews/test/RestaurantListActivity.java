/*
 * Shows a paged restaurant list. initView wires the page-load view with a linear layout manager,
 * an adapter over the view's own data list, and this activity as page, item-child and data
 * listener. initData then asks the view model for the first page from the restaurant list path,
 * with an empty city code. Each page arrives in onData and is merged into the shared list by the
 * page-load view. Refresh and load-more go back through the view model, and any item-child tap
 * posts a success event.
 */
package com.selvabex.modulenews.test;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.data.model.restaurant.bean.RestaurantItemBean;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.modulenews.NewsLayouts;
import com.selvabex.modulenews.adapter.RestaurantItemAdapter;
import com.selvabex.lib_common.binding.PageLoadBinding;
import com.selvabex.modulenews.viewmodel.NewsListViewModel;

import java.util.ArrayList;

public class RestaurantListActivity extends BaseActivity<NewsListViewModel, DataObserver,
        PageLoadBinding> implements DataObserver<ActionResult<RestaurantItemBean>>, PageLoadListener, OnItemChildClickListener {

    /**
     * Set in initView; initData, onRefresh, onLoadMore and onData all read it, so they rely on
     * initView having run first or they would dereference null.
     */
    private YFYPageLoadView pageLoadView;
    private ArrayList<RestaurantItemBean> dataList;

    @Override
    protected int getLayoutResID() {
        return NewsLayouts.news_activity_restaurant_list;
    }

    @Override
    protected void initData() {
        mMVVMMode.putParam("CityCode", "").withApiPath("/api/public/restaurant/list").refreshPage(pageLoadView);
    }

    @Override
    protected void initView() {
        pageLoadView = mViewDataBinding.pageLoadView;
        // The adapter and onData share this list taken from the page-load view, so setData can
        // merge new pages into the same instance the adapter shows.
        dataList = pageLoadView.getDataList();
        pageLoadView.setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new RestaurantItemAdapter(dataList, this, this))
                .setPageLoadListener(this)
                .addOnItemChildClickListener(this);
    }

    @Override
    protected DataObserver createBaseModelListener() {
        // The activity is its own data observer, so view model results come back through onData.
        return this;
    }

    @Override
    protected NewsListViewModel getMVVMMode() {
        return new NewsListViewModel();
    }

    @Override
    public void onRefresh() {
        // Pull to refresh is wired to pullRefreshPage on the view model.
        mMVVMMode.pullRefreshPage(pageLoadView);
    }

    @Override
    public void onLoadMore() {
        // Load more is wired to loadNextPage on the view model.
        mMVVMMode.loadNextPage(pageLoadView);
    }

    @Override
    public void onData(ActionResult<RestaurantItemBean> actionResult) {
        // Passes the shared list together with the new page; the page-load view decides whether to
        // replace or append.
        pageLoadView.setData(dataList, actionResult.getData());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child click, whatever the view or position, posts a fresh ApiResult with code 1
        // and success true.
        ApiResult apiResult = ApiResult.create();
        apiResult.setCode(1);
        apiResult.setSuccess(true);
        postEvent(apiResult);
    }
}
