/*
 * Supplies UserApi to the certificate injectors from the AppComponent captured from the
 * DaggerCertificateComponent builder. Every get() asks that AppComponent anew and rejects a null
 * result.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 从 AppComponent 提供 UserApi
 */
class UserApiProvider implements Factory<UserApi> {
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent component;
    final com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder;

    private final AppComponent appComponent;

    UserApiProvider(com.selvabex.modulecertificate.injection.DaggerCertificateComponent component, com.selvabex.modulecertificate.injection.DaggerCertificateComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // build() has already verified this field is set, so appComponent is non-null for
        // providers made by the component.
        this.appComponent = builder.appComponent;
    }

    @Override
    public UserApi get() {
        // A null from getServiceC() throws NullPointerException with this message instead of
        // reaching an injected field.
        return Preconditions.checkNotNull(appComponent.getServiceC(), "Cannot return null from a non-@Nullable component method");
    }
}
