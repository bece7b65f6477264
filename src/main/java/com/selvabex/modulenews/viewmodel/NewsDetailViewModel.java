/*
 * Loads a page of media text items. The constructor injects newsApi and orderApi through the news
 * Dagger component. requestData logs both APIs, calls listMediaPage with the shared params, binds
 * the stream to the activity lifecycle and subscribes a NewsDetailObserver carrying a fresh loader
 * tied to the binding's page-load view.
 */
package com.selvabex.modulenews.viewmodel;

import app.common.util.LogUtil;

import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.api.PlaceholderApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulehome.databinding.PageLoadViewBinding;
import com.selvabex.modulenews.di.DaggerNewsComponent;

public class NewsDetailViewModel extends BaseViewModel<ActionResult<TextBean>, PageLoadViewBinding> {

    MediaApi newsApi;
    PlaceholderApi orderApi;

    public NewsDetailViewModel() {
        DaggerNewsComponent.builder()
                .setAppDependency(AppComponentHolder.getInstance().getComponent())
                .build().injectNewsList(this);

    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loaderManager = createLoader();
        // Needs binding to be set before any request, otherwise this dereferences null; every call
        // creates and binds a new loader.
        loaderManager.bindPageLoadView(binding.pageLoadView);

        return loaderManager;
    }

    @Override
    protected void requestData() {
        // Prints both injected APIs, so a null here shows injection did not run.
        LogUtil.logInfo(tag, "OrderApi：" + orderApi + "\t" + "mNewsApi" + newsApi);
        // Only newsApi is used for the request; orderApi appears only in the log line.
        newsApi.listMediaPage(params).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new NewsDetailObserver(this, activity, newLoader()));
    }
}
