package com.selvabex.modulenews.viewmodel;

import com.selvabex.lib_common.data.model.restaurant.bean.RestaurantItemBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.RestaurantApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.lib_common.binding.PageLoadBinding;
import com.selvabex.modulenews.di.DaggerNewsComponent;

/**
 * Fetches restaurant pages. The constructor injects newsApi through the news component.
 * requestData turns params into a request body, calls listRestaurants, binds the stream to the
 * activity lifecycle and subscribes a NewsListObserver with a fresh loader.
 */
public class NewsListViewModel extends BaseViewModel<ActionResult<RestaurantItemBean>, PageLoadBinding> {

    RestaurantApi newsApi;

    public NewsListViewModel() {
        DaggerNewsComponent.builder()
                .setAppDependency(AppComponentHolder.getInstance().getComponent())
                .build().injectBase(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager pageLoadManager = createLoader();
        // Requires binding to be set before a request.
        pageLoadManager.bindPageLoadView(binding.pageLoadView);
        // pendingFlag and extraTag come from the base model and decide whether a loading dialog
        // shows and with what message.
        pageLoadManager.setShowLoadingDialog(pendingFlag);
        pageLoadManager.setLoadingMessage(extraTag);
        return pageLoadManager;
    }

    @Override
    protected void requestData() {
        newsApi.listRestaurants(buildRequestBody(params)).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new NewsListObserver(this, activity, newLoader()));
    }

}
