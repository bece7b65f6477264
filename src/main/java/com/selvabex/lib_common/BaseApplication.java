/*
 * Abstract application base: it installs MultiDex, initializes AppUtils in every process, and only
 * in the main process publishes the singleton, builds the Dagger AppComponent, injects this
 * object's dependency fields, registers with EventBus and then calls the subclass's initModules.
 * Activity and permission results go to the update download manager's current dialog when one
 * exists. Memory callbacks tell Glide to clear or trim its memory cache.
 */
package com.selvabex.lib_common;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.monitor.AppUtils;
import app.common.util.LogUtil;
import app.common.util.ProcessUtil;
import app.common.util.SharedPrefsUtil;

import com.bumptech.glide.Glide;
import com.selvabex.lib_common.common.appupdate.UpdateDownloadManager;
import com.selvabex.lib_common.di.component.AppComponent;
import com.selvabex.lib_common.di.component.DaggerAppComponent;
import com.selvabex.lib_common.di.module.AppModule;
import com.selvabex.lib_common.di.module.NetworkModule;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config2.ConfigManager;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基本父类
 */
public abstract class BaseApplication extends MultiDexApplication {
    /**
     * 全局单例对象
     */
    private static BaseApplication instance;
    /**
     * 获取实例对象
     */
    public static BaseApplication getInstance() {
        // Null before onCreate has run and in any non-main process, because the field is assigned
        // only after the main-process check.
        return instance;
    }

    /**
     * These package-private fields are assigned by BaseApplicationMembersInjector, which must
     * share this package to reach them.
     */
    ToastUtils dataRepository;

    ActivityStack fileCacheManager;

    YFYDataBaseHolder analyticsHelper;

    ConfigManager preferenceStore;

    SharedPrefsUtil networkMonitor;

    OkHttpClient httpClient;
    /**
     * 初始化着AppComponent
     */
    private AppComponent appComponent;

    /**
     * Null until onCreate has built the component, and stays null in non-main processes.
     */
    public  AppComponent getAppComponent() {
        return appComponent;
    }


    /**
     * Forwards the result to the update dialog only when one is present; otherwise the result is
     * dropped.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (UpdateDownloadManager.getInstance().getCurrentDialog() != null) {
            UpdateDownloadManager.getInstance().getCurrentDialog().onActivityResult(requestCode, resultCode, data);
        }
    }

    public  void dispatchRequestPermissionsResult(int requestCode, String[] permissions,
                                                      int[] grantResults) {
        if (UpdateDownloadManager.getInstance().getCurrentDialog() != null) {
            UpdateDownloadManager.getInstance().getCurrentDialog().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super so the base context is attached before MultiDex loads secondary dex
        // files.
        MultiDex.install(this);
    }

    public OkHttpClient getHttpClient() {
        // Dereferences httpClient for logging, so it requires the main-process onCreate to have
        // already injected the field.
        LogUtil.logError(BaseApplication.class.getSimpleName(),httpClient.toString());
        return httpClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs in every process, ahead of the main-process check below.
        AppUtils.init(this);
        //只在主进程中继续初始化
        if (!ProcessUtil.isMainProcess(this)) {
            return;
        }
        LogUtil.DEBUG = false;
        instance = this;
        //初始化AppComponent
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .networkModule(new NetworkModule())
                .build();

        // 将当前application类添加到组件对象中
        appComponent.inject(instance);
        // EventBus requires at least one @Subscribe method on a registered object; onMessageEvent
        // supplies it and receives ApiResult posts on the main thread.
        EventBus.getDefault().register(this);

        // Called last, so subclass setup sees the built component and the injected fields.
        initModules();

    }



    /**
     * 初始化模块信息
     * 用于不同apk模块的个性化初始化
     */
    protected abstract void initModules();




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApiResult event) {

    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //界面不可见时清理内存缓存，并按级别释放内存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }
}
