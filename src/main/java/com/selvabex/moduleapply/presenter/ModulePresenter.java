/*
 * Web view model that takes its UserApi from the app-wide AppComponent during construction and
 * builds its loader through the inherited createLoader.
 */
package com.selvabex.moduleapply.presenter;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.WebViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.moduleapply.di.DaggerModuleComponent;

/**
 * 模块相关presenter
 */
public class ModulePresenter extends WebViewModel{

    /**
     * Package-private so that ModulePresenter_MembersInjector, in the same package, can assign it
     * during construction.
     */
    UserApi component;

    public ModulePresenter(){
        // AppComponentHolder must already hold a component, or component building throws and no
        // presenter is created.
        injectDependencies();
    }

    private void injectDependencies() {
        DaggerModuleComponent.Builder requestComponentBuilder = DaggerModuleComponent.builder();
        requestComponentBuilder.appComponent(AppComponentHolder.getInstance().getComponent());
        requestComponentBuilder.build().inject(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
    }
}
