/*
 * Adapts AppComponent.getSettings to a Dagger Factory, so the child graph can hand the parent's
 * HeaderInterceptor to the ApiHolder injector.
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Bridges the parent's HeaderInterceptor into DaggerSocialComponent. The parent reference is fixed when
 * the instance is constructed.
 */
class SettingsProvider implements Factory<HeaderInterceptor> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  SettingsProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public HeaderInterceptor get() {
    // Delegates on every call without caching; when the parent is DaggerAppComponent, the answer
    // is its single DoubleCheck-cached interceptor, and a null answer throws NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
  }
}
