/*
 * Wraps AppModule.provideGson as a Dagger Factory; each get() returns a new default-configured
 * Gson, because provideGson constructs one per call.
 */
package com.selvabex.lib_common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProvideGsonFactory implements Factory<com.google.gson.Gson> {
  private final AppModule appModule;

  public ProvideGsonFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public com.google.gson.Gson get() {
    return Preconditions.checkNotNull(
        appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike the other AppModule factories, this one takes no Application provider.
   */
  public static Factory<com.google.gson.Gson> create(AppModule appModule) {
    return new ProvideGsonFactory(appModule);
  }
}
