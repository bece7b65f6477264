/*
 * Supplies the UserApi for DaggerLoginComponent by asking the builder's AppComponent on every get,
 * without caching. A null answer raises a NullPointerException carrying the message below.
 */
package com.selvabex.modulelogin.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class UserApiProvider implements Factory<UserApi> {
  final DaggerLoginComponent component;

  private final AppComponent dependency;

  final DaggerLoginComponent.Builder builder;

  UserApiProvider(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once here, so the builder must already carry its dependency; build() checks that
    // before construction.
    dependency = builder.dependency;
  }

  @Override
  public UserApi get() {
    UserApi provided = dependency.getServiceC();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
