/*
 * Supplies HeaderInterceptor instances to the Dagger graph by delegating to
 * NetworkModule.provideSettings. If the module returns null, get throws a NullPointerException
 * carrying the message shown, so callers never receive null.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks NetworkModule.provideSettings for an HeaderInterceptor on every get().
 */
public final class ConfigFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderInterceptor> create(NetworkModule module) {
    return new ConfigFactory(module);
  }
}
