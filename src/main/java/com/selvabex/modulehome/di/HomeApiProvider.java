/*
 * Factory that supplies the ScanApi from the AppComponent it took from the builder; each get()
 * asks again and turns a null result into a NullPointerException.
 */
package com.selvabex.modulehome.di;

import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class HomeApiProvider implements Factory<ScanApi> {
    final DaggerHomeComponent component;
    final DaggerHomeComponent.Builder builder;
    private final AppComponent module;

    HomeApiProvider(DaggerHomeComponent component, DaggerHomeComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Copied once, so later setModule calls on the builder do not reach this provider.
        this.module = builder.module;
    }

    @Override
    public ScanApi get() {
        return Preconditions.checkNotNull(this.module.getServiceH(), "Cannot return null from a non-@Nullable component method");
    }
}
