/*
 * Dagger factory that hands out the ApiCache returned by NetworkModule.provideCacheConfig.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.ApiCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the request/response logging interceptor from {@link NetworkModule#provideCacheConfig()}.
 */
@SuppressWarnings("unchecked")
public final class ProvideDeviceInfoFactory implements Factory<ApiCache> {
  private final NetworkModule networkModule;

  public ProvideDeviceInfoFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public ApiCache get() {
    // The module is asked again on every get. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        networkModule.provideCacheConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the given module in a new factory.
   */
  public static Factory<ApiCache> create(NetworkModule networkModule) {
    return new ProvideDeviceInfoFactory(networkModule);
  }
}
