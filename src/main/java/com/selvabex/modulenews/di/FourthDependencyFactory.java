/*
 * Supplies UserApi to the BaseNewsViewModel injector by calling the AppComponent's getServiceC on
 * every get(). The AppComponent is taken from the builder when the factory is built. A null result
 * fails with a NullPointerException through checkNotNull instead of reaching the view model.
 */
package com.selvabex.modulenews.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
class FourthDependencyFactory implements Factory<UserApi> {
    private final AppComponent appDependency;
    final DaggerNewsComponent component;
    final DaggerNewsComponent.Builder builder;

    FourthDependencyFactory(DaggerNewsComponent curComponent, DaggerNewsComponent.Builder curBuilder) {
        this.component = curComponent;
        this.builder = curBuilder;
        this.appDependency = curBuilder.appDependency;
    }

    @Override
    public UserApi get() {
        return Preconditions.checkNotNull(appDependency.getServiceC(), "Cannot return null from a non-@Nullable component method");
    }
}
