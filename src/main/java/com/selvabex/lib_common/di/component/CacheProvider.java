/*
 * Bridges the parent graph's ApiSettings into DaggerSocialComponent, which passes it to the
 * ApiHolder injector, by delegating each get() to AppComponent.getCache().
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class CacheProvider implements Factory<ApiSettings> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  CacheProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    // Read from the builder here, so SocialBuilder.build() must already have checked that
    // appComponent is set.
    this.appComponent = builder.appComponent;
  }

  @Override
  public ApiSettings get() {
    // Nothing is cached locally: each call asks the parent again, and a null answer throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getCache(), "Cannot return null from a non-@Nullable component method");
  }
}
