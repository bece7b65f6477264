/*
 * Bridges the parent's ApiCache into DaggerSocialComponent for ApiHolder injection; get()
 * delegates to AppComponent.getCacheConfig().
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.http.interceptor.ApiCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ConfigProvider implements Factory<ApiCache> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  ConfigProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    // Reading builder.appComponent here relies on SocialBuilder.build() having already checked
    // that it is non-null.
    this.appComponent = builder.appComponent;
  }

  @Override
  public ApiCache get() {
    // No local caching: each get() asks the parent, and a null answer throws NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getCacheConfig(), "Cannot return null from a non-@Nullable component method");
  }
}
