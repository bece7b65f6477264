/*
 * Holds the network objects that ApiHolder_MembersInjector assigns; the fields are package-private
 * so that injector, in the same package, can set them.
 */
package com.selvabex.lib_common.net;

import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import retrofit2.Retrofit;

public class ApiHolder {
    ApiService apiService;
    ApiCache apiCache;
    HeaderInterceptor appConfig;
    ApiSettings resultCache;
    Retrofit retrofit;
}
