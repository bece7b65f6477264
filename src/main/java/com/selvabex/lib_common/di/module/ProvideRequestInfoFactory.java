/*
 * Produces ApiSettings from NetworkModule.provideSocialCache; it needs no other dependency, so
 * only the module is held.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProvideRequestInfoFactory implements Factory<ApiSettings> {
  private final NetworkModule networkModule;

  public ProvideRequestInfoFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public ApiSettings get() {
    // Each get() creates a new ApiSettings; DaggerAppComponent caches one in cacheProvider, which
    // also feeds its OkHttpClient factory.
    return Preconditions.checkNotNull(
        networkModule.provideSocialCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiSettings> create(NetworkModule networkModule) {
    return new ProvideRequestInfoFactory(networkModule);
  }
}
