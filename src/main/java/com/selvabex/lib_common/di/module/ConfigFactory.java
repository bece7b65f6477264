/*
 * Adapts NetworkModule.provideSettings to Dagger's Factory interface so a component can wrap it,
 * for example in DoubleCheck, to share one HeaderInterceptor.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces HeaderInterceptor through NetworkModule.provideSettings.
 */
@SuppressWarnings("unchecked")
public final class ConfigFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule networkModule;

  public ConfigFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public HeaderInterceptor get() {
    // Builds a new HeaderInterceptor on each call and rejects null.
    return Preconditions.checkNotNull(
        networkModule.provideSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static entry used by DaggerAppComponent.initialize; it holds the module reference but
   * builds nothing until get().
   */
  public static Factory<HeaderInterceptor> create(NetworkModule networkModule) {
    return new ConfigFactory(networkModule);
  }
}
