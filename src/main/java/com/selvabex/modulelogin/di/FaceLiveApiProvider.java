/*
 * Supplies the FaceLiveApi for DaggerLoginComponent by calling the builder's AppComponent on every
 * get, with no caching. A null answer fails with a NullPointerException carrying the message
 * below.
 */
package com.selvabex.modulelogin.di;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class FaceLiveApiProvider implements Factory<FaceLiveApi> {
  final DaggerLoginComponent component;

  private final AppComponent dependency;

  final DaggerLoginComponent.Builder builder;

  FaceLiveApiProvider(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once at construction, so the builder's dependency must be set first; build()
    // guarantees it.
    dependency = builder.dependency;
  }

  @Override
  public FaceLiveApi get() {
    FaceLiveApi provided = dependency.getServiceB();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
