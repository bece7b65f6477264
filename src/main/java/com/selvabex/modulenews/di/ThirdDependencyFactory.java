/*
 * Supplies RestaurantApi to the NewsListViewModel injector by calling the AppComponent's
 * getServiceF on every get(). The AppComponent is read from the builder when the factory is
 * created. A null result fails with a NullPointerException through checkNotNull instead of being
 * injected.
 */
package com.selvabex.modulenews.di;

import com.selvabex.middleware.api.RestaurantApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
class ThirdDependencyFactory implements Factory<RestaurantApi> {
    private final AppComponent appDependency;
    final DaggerNewsComponent component;
    final DaggerNewsComponent.Builder builder;

    ThirdDependencyFactory(DaggerNewsComponent curComponent, DaggerNewsComponent.Builder curBuilder) {
        this.component = curComponent;
        this.builder = curBuilder;
        this.appDependency = curBuilder.appDependency;
    }

    @Override
    public RestaurantApi get() {
        return Preconditions.checkNotNull(appDependency.getServiceF(), "Cannot return null from a non-@Nullable component method");
    }
}
