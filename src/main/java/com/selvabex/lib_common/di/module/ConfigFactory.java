package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.ApiCache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces ApiCache2 through NetworkModule.provideSettings.
 */
@SuppressWarnings("unchecked")
public final class ConfigFactory implements Factory<ApiCache2> {
  private final NetworkModule networkModule;

  public ConfigFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public ApiCache2 get() {
    // Builds a new ApiCache2 on each call and rejects null.
    return Preconditions.checkNotNull(
        networkModule.provideSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCache2> create(NetworkModule networkModule) {
    return new ConfigFactory(networkModule);
  }
}
