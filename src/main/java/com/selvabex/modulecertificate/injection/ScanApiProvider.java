/*
 * Supplies ScanApi to the certificate injectors from the AppComponent captured from the
 * DaggerCertificateComponent builder. Each get() queries that AppComponent again and rejects a
 * null result.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 从 AppComponent 提供 ScanApi
 */
class ScanApiProvider implements Factory<ScanApi> {
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent component;
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder;

    private final AppComponent appComponent;

    ScanApiProvider(com.selvabex.modulecertificate.injection.DaggerCertificateComponent component, com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The reference is copied once, so a later setAppComponent call on the same builder does
        // not reach this provider.
        this.appComponent = builder.appComponent;
    }

    @Override
    public ScanApi get() {
        // If getServiceH() returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(appComponent.getServiceH(), "Cannot return null from a non-@Nullable component method");
    }
}
