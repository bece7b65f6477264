/*
 * Dagger members injector for ApiHolder. It keeps one Provider per field, and injectMembers fills
 * all five fields by calling each provider's get. Callers build it through create, then call
 * injectMembers on an existing ApiHolder before its fields are read.
 */
package com.selvabex.lib_common.net;

import dagger.MembersInjector;

import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiHolder_MembersInjector implements MembersInjector<ApiHolder> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiCache> apiCacheProvider;
    private final Provider<HeaderInterceptor> appConfigProvider;
    private final Provider<ApiSettings> resultCacheProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Providers are stored, not called, so nothing is fetched until injectMembers runs.
     */
    public ApiHolder_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiCache> apiCacheProvider, Provider<HeaderInterceptor> appConfigProvider, Provider<ApiSettings> resultCacheProvider, Provider<Retrofit> retrofitProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.apiCacheProvider = apiCacheProvider;
        this.appConfigProvider = appConfigProvider;
        this.resultCacheProvider = resultCacheProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static factory that wraps the given providers in a new injector without checking them.
     */
    public static MembersInjector<ApiHolder> create(Provider<ApiService> apiServiceProvider,
                                        Provider<ApiCache> apiCacheProvider,
                                        Provider<HeaderInterceptor> appConfigProvider,
                                        Provider<ApiSettings> resultCacheProvider,
                                        Provider<Retrofit> retrofitProvider) {
        return new ApiHolder_MembersInjector(apiServiceProvider, apiCacheProvider, appConfigProvider, resultCacheProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(ApiHolder instance) {
        // A null target fails at once, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called on every injection, so whether two holders share an object depends on
            // how each Provider is bound. appConfig receives the HeaderInterceptor and resultCache
            // receives the ApiSettings.
            instance.apiService = apiServiceProvider.get();
            instance.apiCache = apiCacheProvider.get();
            instance.appConfig = appConfigProvider.get();
            instance.resultCache = resultCacheProvider.get();
            instance.retrofit = retrofitProvider.get();
        }
    }
}
