/*
 * Shows the paged list of orders and opens a detail screen on tap. initList creates orderList and
 * its adapter, wires the page-load view with this class as page and item-click listener, and calls
 * initPageLoader. initPageLoader builds a loader bound to that view and starts refreshPage.
 * requestData sends findPageOrder with the shared params to OrderListObserver, which merges each
 * page into orderList. onRefresh and onLoadMore hand pull-to-refresh and paging back to the base
 * class.
 */
package com.selvabex.modulemember.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemClickListener;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;
import com.selvabex.modulemember.ColorRes;
import com.selvabex.modulemember.activity.OrderDetailActivity;
import com.selvabex.modulemember.adapter.OrderListAdapter;
import com.selvabex.modulemember.databinding.PageLoadErrorBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

import java.util.ArrayList;

public class OrderListFragment extends BaseViewModel<Object, PageLoadErrorBinding> implements OnItemClickListener, PageLoadListener {
    UserApi dataManager;
    private OrderListAdapter adapter;
    ArrayList<OrderListItemResBean> orderList;

    /**
     * Injection happens in the constructor, so dataManager is set before requestData can run.
     */
    public OrderListFragment() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectOrderListFragment(this);
    }

    @Override
    public void onRefresh() {
        pullRefreshPage(((PageLoadErrorBinding) this.binding).pageLoadView);
    }

    @Override
    public void onLoadMore() {
        loadNextPage(((PageLoadErrorBinding) this.binding).pageLoadView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int index) {
        Bundle bundle = new Bundle();
        // The tapped position indexes orderList directly, so the adapter must show orderList in
        // the same order; the id travels under the key "orderId", which OrderDetailFragment reads
        // back.
        bundle.putString("orderId", this.orderList.get(index).getId());
        IntentNavigator.startActivity(this.activity, OrderDetailActivity.class, bundle);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager manager = createLoader();
        // Unlike OrderDetailFragment's loader, this one is bound to the page-load view as well as
        // showing the loading dialog.
        manager.bindPageLoadView(((PageLoadErrorBinding) this.binding).pageLoadView);
        manager.setShowLoadingDialog(true);
        return manager;
    }

    @Override
    protected void requestData() {
        io.reactivex.Observable findOrderListObservable = this.dataManager.findPageOrder(this.params).compose(SchedulerTransformer.bindToLifecycle(this.activity));
        // Uses the loader that initPageLoader stored, so requestData must not run before it.
        PageLoadManager manager = this.loader;
        manager.setLoadingMessage("加载数据中。。。");
        findOrderListObservable.subscribe(new OrderListObserver(this, manager));
    }

    public void initPageLoader() {
        // The loader is created before refreshPage starts the first load.
        this.loader = newLoader();
        refreshPage(((PageLoadErrorBinding) this.binding).pageLoadView);
    }

    /**
     * orderList must exist before the adapter and before any tap, because onItemClick() indexes into it.
     */
    public void initList() {
        this.orderList = new ArrayList<>();
        this.adapter = new OrderListAdapter(this.orderList, this.activity);
        ((PageLoadErrorBinding) this.binding).pageLoadView.setRefreshBgColor(ColorRes.main_bg_gray1).setLayoutManager(new LinearLayoutManager(this.activity)).setAdapter(this.adapter).setPageLoadListener(this).addOnItemClickListener(this);
        // Runs last, once the list, adapter and listeners are in place.
        initPageLoader();
    }
}
