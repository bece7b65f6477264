/*
 * Turns a Retrofit instance into implementations of the middleware API interfaces. Each method
 * asks Retrofit.create for a proxy of one interface, and the generated factories call these
 * methods with the Retrofit from the library component. The class has no fields, so
 * DaggerAppComponentBuilder can build a default one.
 */
package com.selvabex.middleware.di.module;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.api.PlaceholderApi;
import com.selvabex.middleware.api.RestaurantApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import retrofit2.Retrofit;

public class ServiceModule {

    /**
     * Retrofit.create throws IllegalArgumentException when given a type that is not an interface,
     * and a null retrofit fails here with NullPointerException.
     */
    public CertApi createServiceA(Retrofit retrofit) {
        return retrofit.create(CertApi.class);
    }

    public FaceLiveApi createServiceB(Retrofit retrofit) {
        return retrofit.create(FaceLiveApi.class);
    }

    public UserApi createServiceC(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    public MediaApi createServiceD(Retrofit retrofit) {
        return retrofit.create(MediaApi.class);
    }

    public PlaceholderApi createServiceE(Retrofit retrofit) {
        return retrofit.create(PlaceholderApi.class);
    }

    public RestaurantApi createServiceF(Retrofit retrofit) {
        return retrofit.create(RestaurantApi.class);
    }

    public CertSignApi createServiceG(Retrofit retrofit) {
        return retrofit.create(CertSignApi.class);
    }

    public ScanApi createServiceH(Retrofit retrofit) {
        return retrofit.create(ScanApi.class);
    }
}
