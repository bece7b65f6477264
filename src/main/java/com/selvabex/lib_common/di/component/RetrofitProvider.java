/*
 * Bridges the parent's Retrofit into DaggerSocialComponent for ApiHolder injection; get()
 * delegates to AppComponent.getRetrofit().
 */
package com.selvabex.lib_common.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

class RetrofitProvider implements Factory<Retrofit> {
  private final AppComponent appComponent;

  final DaggerSocialComponent socialComponent;

  final DaggerSocialComponent.SocialBuilder builder;

  RetrofitProvider(DaggerSocialComponent component, DaggerSocialComponent.SocialBuilder builder) {
    this.socialComponent = component;
    this.builder = builder;
    // Reading builder.appComponent here relies on SocialBuilder.build() having already rejected a
    // missing parent.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Retrofit get() {
    // Each call asks the parent again, and a null answer throws NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }
}
