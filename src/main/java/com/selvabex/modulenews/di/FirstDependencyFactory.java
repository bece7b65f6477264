/*
 * Supplies MediaApi to DaggerNewsComponent's injectors by calling the AppComponent's getServiceD
 * on every get(). The AppComponent is copied from the builder at construction, so setAppDependency
 * must come before build(). A null from getServiceD fails with a NullPointerException through
 * checkNotNull instead of being injected.
 */
package com.selvabex.modulenews.di;

import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
class FirstDependencyFactory implements Factory<MediaApi> {
    private final AppComponent appDependency;
    final DaggerNewsComponent component;
    final DaggerNewsComponent.Builder builder;

    FirstDependencyFactory(DaggerNewsComponent curComponent, DaggerNewsComponent.Builder curBuilder) {
        this.component = curComponent;
        this.builder = curBuilder;
        this.appDependency = curBuilder.appDependency;
    }

    @Override
    public MediaApi get() {
        return Preconditions.checkNotNull(appDependency.getServiceD(), "Cannot return null from a non-@Nullable component method");
    }
}
