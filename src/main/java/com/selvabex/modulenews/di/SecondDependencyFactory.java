/*
 * Supplies PlaceholderApi to the NewsDetailViewModel injector by calling the AppComponent's
 * getServiceE on every get(). The AppComponent is copied from the builder at construction. A null
 * result fails with a NullPointerException through checkNotNull instead of being injected into the
 * view model.
 */
package com.selvabex.modulenews.di;

import com.selvabex.middleware.api.PlaceholderApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
class SecondDependencyFactory implements Factory<PlaceholderApi> {
    private final AppComponent appDependency;
    final DaggerNewsComponent component;
    final DaggerNewsComponent.Builder builder;

    SecondDependencyFactory(DaggerNewsComponent curComponent, DaggerNewsComponent.Builder curBuilder) {
        this.component = curComponent;
        this.builder = curBuilder;
        this.appDependency = curBuilder.appDependency;
    }

    @Override
    public PlaceholderApi get() {
        return Preconditions.checkNotNull(appDependency.getServiceE(), "Cannot return null from a non-@Nullable component method");
    }
}
