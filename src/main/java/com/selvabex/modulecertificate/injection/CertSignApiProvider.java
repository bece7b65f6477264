/*
 * Supplies CertSignApi to the certificate injectors from the AppComponent that the
 * DaggerCertificateComponent builder held at construction. Each get() queries that AppComponent
 * anew and rejects a null result.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 从 AppComponent 提供 CertSignApi
 */
class CertSignApiProvider implements Factory<CertSignApi> {
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent component;
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder;

    private final AppComponent appComponent;

    CertSignApiProvider(com.selvabex.modulecertificate.injection.DaggerCertificateComponent component, com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Copied once, so building a second component from a changed builder leaves this provider
        // on the original AppComponent.
        this.appComponent = builder.appComponent;
    }

    @Override
    public CertSignApi get() {
        // A null from getServiceG() becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(appComponent.getServiceG(), "Cannot return null from a non-@Nullable component method");
    }
}
