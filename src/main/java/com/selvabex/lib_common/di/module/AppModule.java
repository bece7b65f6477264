/*
 * Supplies app-level helpers built from an Android Application. The Application passed to the
 * constructor is what getApplication returns, and each provide method wraps whichever Application
 * it is handed in a new object. Method names do not match their return types, so wiring goes by
 * type.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import app.common.util.LogUtil;
import app.common.util.SharedPrefsUtil;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config2.ConfigManager;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public ActivityStack provideToast(Application application) {
        return new ActivityStack(application);
    }

    public com.google.gson.Gson provideGson() {
        return new com.google.gson.Gson();
    }


    public ConfigManager provideDb(Application application) {
        return new ConfigManager(application);
    }

    public SharedPrefsUtil provideNotifier(Application application) {
        return new SharedPrefsUtil(application);
    }



    public ToastUtils provideHelper(Application application) {
        // Logs an error-level line each time a ToastUtils is created; under DaggerAppComponent
        // that happens once per component.
        LogUtil.logError("AppModule","ToastUtils");
        return new ToastUtils(application);
    }

    public YFYDataBaseHolder provideLogger(Application application) {
        return new YFYDataBaseHolder(application);
    }

}
