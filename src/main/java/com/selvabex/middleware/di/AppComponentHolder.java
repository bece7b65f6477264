/*
 * Lazily builds one middleware AppComponent on the first getInstance call and returns it on later
 * calls. The builder gets a new ServiceModule and the application's library-wide component.
 */
package com.selvabex.middleware.di;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.middleware.di.component.DaggerAppComponent;
import com.selvabex.middleware.di.module.ServiceModule;

public class AppComponentHolder {

    private AppComponent component;

    private static AppComponentHolder instance;

    private AppComponentHolder() {
        DaggerAppComponent.DaggerAppComponentBuilder builder = DaggerAppComponent.builder();
        builder.serviceModule(new ServiceModule());
        // Needs BaseApplication's component to be ready; a null one makes the builder's
        // checkNotNull throw, and the holder is never created.
        builder.appComponent(BaseApplication.getInstance().getAppComponent());
        component = builder.build();
    }

    public static AppComponentHolder getInstance() {
        if (instance == null) {
            synchronized (AppComponentHolder.class) {
                if (instance == null)
                    instance = new AppComponentHolder();
            }
        }
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }
}
