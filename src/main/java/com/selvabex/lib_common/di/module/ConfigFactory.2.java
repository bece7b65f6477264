package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.ApiCache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks NetworkModule.provideSettings for an ApiCache2 on every get().
 */
public final class ConfigFactory implements Factory<ApiCache2> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiCache2 get() {
    // A null from provideSettings fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCache2> create(NetworkModule module) {
    return new ConfigFactory(module);
  }
}
