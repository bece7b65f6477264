/*
 * Declares the application-wide graph: one injection entry point for BaseApplication, plus getters
 * for the network objects that DaggerSocialComponent's bridge providers read so the child graph
 * can share them.
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.net.api.AuthService;
import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import retrofit2.Retrofit;

public interface AppComponent {
    void inject(BaseApplication application);

    ApiCache getCacheConfig();

    HeaderInterceptor getSettings();

    ApiSettings getCache();

    Retrofit getRetrofit();

    ApiService getRepository();

    AuthService getClient();

}
