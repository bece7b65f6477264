/*
 * Supplies CertApi to the certificate injectors from the AppComponent held by the
 * DaggerCertificateComponent builder. The AppComponent reference is taken once at construction.
 * Each get() call asks it again for the API and rejects a null result.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 从 AppComponent 提供 CertApi
 */
class CertApiProvider implements Factory<CertApi> {
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent component;
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder;

    private final AppComponent appComponent;

    CertApiProvider(com.selvabex.modulecertificate.injection.DaggerCertificateComponent component, com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The reference is copied here rather than read in get(), so later changes to the builder
        // do not affect this provider.
        this.appComponent = builder.appComponent;
    }

    @Override
    public CertApi get() {
        // If getServiceA() returns null, checkNotNull throws NullPointerException with this
        // message instead of injecting null.
        return Preconditions.checkNotNull(appComponent.getServiceA(), "Cannot return null from a non-@Nullable component method");
    }
}
