package com.selvabex.modulenews.viewmodel;

import app.common.util.ReflectUtil;

import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.lib_common.binding.TabPagerBinding;
import com.selvabex.modulenews.di.DaggerNewsComponent;

import java.util.List;

/**
 * Tab view model whose loader is bound to the binding's root layout rather than a page-load view.
 * newsApi is injected in the constructor through the news component.
 */
public class OrderListViewModel extends BaseViewModel<List<CountBean>, TabPagerBinding> {
    MediaApi newsApi;

    public OrderListViewModel() {
        DaggerNewsComponent.builder()
                .setAppDependency(AppComponentHolder.getInstance().getComponent())
                .build().injectNewsTabs(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loaderManager = createLoader();
        // Requires binding to be set before newLoader runs.
        loaderManager.bindConstraintLayout(binding.rootLayout);
        return loaderManager;
    }

    @Override
    protected void requestData() {
        // looks the request method up by name
        ReflectUtil.invokeNoArgMethod(this, "testRequest");
    }
}
