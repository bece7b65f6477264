/*
 * Bridges the parent's ApiService into DaggerSocialComponent for ApiHolder injection; get()
 * delegates to AppComponent.getRepository().
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RepositoryProvider implements Factory<ApiService> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  RepositoryProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    // Reading builder.appComponent here relies on SocialBuilder.build() having already checked
    // that it is non-null.
    this.appComponent = builder.appComponent;
  }

  @Override
  public ApiService get() {
    // No local caching: each call asks the parent, and a null answer throws NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
