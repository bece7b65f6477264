/*
 * Builds the HTTP stack: three interceptor objects, one OkHttpClient that carries them, a Retrofit
 * bound to that client, and the ApiService and AuthService interfaces that Retrofit generates. The
 * module holds no state, so every call returns a new object, and any sharing is up to the
 * component that calls it.
 */
package com.selvabex.lib_common.di.module;

import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.lib_common.net.HttpInterceptors;
import com.selvabex.lib_common.net.api.AuthService;
import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 *
 * Desc: Retrofit+RxJava+OkHttp
 * 封装组件
 */
public class NetworkModule {
    public Retrofit provideRetrofit(OkHttpClient client) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // The base URL is read from a static field when Retrofit is built; changing that field
        // later does not affect a Retrofit that already exists.
        builder.baseUrl(ServerConfig.ServerSettings.signBaseUrl);
        // Gson converts the bodies, and the RxJava2 adapter lets service methods return RxJava2
        // types.
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public ApiCache provideCacheConfig() {
        return new ApiCache(NetworkModule.class.getSimpleName());
    }

    public HeaderInterceptor provideSettings() {
        return new HeaderInterceptor(NetworkModule.class.getSimpleName(), "application/json;charset=UTF-8");
    }

    public ApiSettings provideSocialCache() {
        return new ApiSettings(NetworkModule.class.getSimpleName());
    }

    public ApiService provideRepository(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    public AuthService provideApiService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    // settingsParams adds the request headers (content type, the login token as validToken)
    public OkHttpClient provideClient(
            HeaderInterceptor settingsParams, ApiCache configParams, ApiSettings proxyParams) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Read, connect and write timeouts are each 30 seconds; with retryOnConnectionFailure set,
        // OkHttp may retry after connectivity failures.
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.sslSocketFactory(HttpInterceptors.getSslSocketFactory(), HttpInterceptors.getTrustManager());
        builder.hostnameVerifier(HttpInterceptors.getHostnameVerifier());
        // Application interceptors run in the order they are added: settingsParams, then
        // configParams, then proxyParams, so each later one sees the request changes made by
        // earlier ones.
        builder.addInterceptor(settingsParams);
        builder.addInterceptor(configParams);
        builder.addInterceptor(proxyParams);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }
}
