/*
 * Factory that supplies UserApi by asking the AppComponent copied from the builder on every get
 * call, with no caching.
 */
package com.selvabex.moduleapply.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class MiddlewareComponentProvider implements Factory<UserApi> {
    private final AppComponent appComponent;

    MiddlewareComponentProvider(DaggerModuleComponent daggerModuleComponent, DaggerModuleComponent.Builder builder) {
        this.appComponent = builder.appComponent;
    }

    @Override
    public UserApi get() {
        // If getServiceC returns null, this throws a NullPointerException with the message instead
        // of injecting null.
        return (UserApi) Preconditions.checkNotNull(this.appComponent.getServiceC(), "Cannot return null from a non-@Nullable component method");
    }
}
