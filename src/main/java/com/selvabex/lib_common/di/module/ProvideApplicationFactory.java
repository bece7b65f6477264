/*
 * Exposes the Application stored in AppModule as a Dagger Factory; every get() returns that same
 * stored reference.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProvideApplicationFactory implements Factory<Application> {
  private final AppModule appModule;

  public ProvideApplicationFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Application get() {
    // Throws NullPointerException if AppModule was constructed with a null Application.
    return Preconditions.checkNotNull(
        appModule.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ProvideApplicationFactory(appModule);
  }
}
