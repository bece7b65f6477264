package com.selvabex.modulenews.viewmodel;

import android.content.Context;

import com.selvabex.lib_common.data.model.restaurant.bean.RestaurantItemBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.PageObserver;
import com.selvabex.lib_common.net.model.ActionResult;

/**
 * Page observer for restaurant list requests. Success forwards the result to the view model's
 * onDataReceived, and reload calls requestData again, starting a new request with a new observer
 * and loader.
 */
class NewsListObserver extends PageObserver<ActionResult<RestaurantItemBean>> {
    final NewsListViewModel viewModel;

    /**
     * Context and loader go to PageObserver, which handles loading display for this request.
     */
    NewsListObserver(NewsListViewModel viewModel, Context context, PageLoadManager loaderManager) {
        super(context, loaderManager);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ActionResult<RestaurantItemBean> actionResult) {
        // Delivery to the UI happens in the view model, not here.
        viewModel.onDataReceived(actionResult);
    }

    @Override
    public void onReLoad() {
        viewModel.requestData();
    }
}
