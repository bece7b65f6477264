/*
 * Supplies the CertApi for DaggerLoginComponent by asking the AppComponent held from the builder
 * on every get call, with no caching. A null answer fails with a NullPointerException carrying the
 * message below.
 */
package com.selvabex.modulelogin.di;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class CertApiProvider implements Factory<CertApi> {
  final DaggerLoginComponent component;

  private final AppComponent dependency;

  final DaggerLoginComponent.Builder builder;

  CertApiProvider(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once at construction, so the builder's dependency must already be set; build() ensures
    // this.
    dependency = builder.dependency;
  }

  @Override
  public CertApi get() {
    CertApi provided = dependency.getServiceA();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
