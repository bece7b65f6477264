/*
 * Bridges the parent's AuthService into DaggerSocialComponent, where it feeds SocialPlatformTarget
 * injection; get() delegates to AppComponent.getClient().
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.api.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ClientProvider implements Factory<AuthService> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  ClientProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    // Reading builder.appComponent here relies on SocialBuilder.build() having already rejected a
    // missing parent.
    this.appComponent = builder.appComponent;
  }

  @Override
  public AuthService get() {
    // Each call asks the parent again, with no local caching, and a null answer throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getClient(), "Cannot return null from a non-@Nullable component method");
  }
}
