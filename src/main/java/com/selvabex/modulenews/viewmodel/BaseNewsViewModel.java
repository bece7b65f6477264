/*
 * Web view model whose dataApi is injected through the news Dagger component, built on the
 * app-wide component, inside the constructor. requestData does nothing, and newLoader returns the
 * base loader unchanged.
 */
package com.selvabex.modulenews.viewmodel;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.WebViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulenews.di.DaggerNewsComponent;

public class BaseNewsViewModel extends WebViewModel {
    /**
     * Package-private so the generated members injector in this package can assign it.
     */
    UserApi dataApi;


    public BaseNewsViewModel() {

        injectDependencies();
    }

    private void injectDependencies() {
        DaggerNewsComponent.builder()
                .setAppDependency(AppComponentHolder.getInstance().getComponent())
                .build().injectNewsWeb(this);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }
}
