/*
 * Supplies FaceLiveApi to the certificate injectors from the AppComponent that the
 * DaggerCertificateComponent builder held when this provider was created. Each get() asks that
 * AppComponent again and rejects a null result.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 从 AppComponent 提供 FaceLiveApi
 */
class FaceLiveApiProvider implements Factory<FaceLiveApi> {
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent component;
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder;

    private final AppComponent appComponent;

    FaceLiveApiProvider(com.selvabex.modulecertificate.injection.DaggerCertificateComponent component, com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder's AppComponent is never null here, because build() checks it before the
        // component constructs this provider.
        this.appComponent = builder.appComponent;
    }

    @Override
    public FaceLiveApi get() {
        // A null from getServiceB() throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(appComponent.getServiceB(), "Cannot return null from a non-@Nullable component method");
    }
}
