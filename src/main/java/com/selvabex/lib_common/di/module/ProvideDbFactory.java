/*
 * Produces ConfigManager by getting the Application from its provider and passing it to
 * AppModule.provideDb, which returns a new ConfigManager on each call.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import com.selvabex.lib_common.config2.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideDbFactory implements Factory<ConfigManager> {
  private final AppModule appModule;
  private final Provider<Application> applicationProvider;

  public ProvideDbFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigManager get() {
    // The Application provider is resolved on every get(), and a null result throws
    // NullPointerException; DaggerAppComponent's DoubleCheck wrapping limits construction to once
    // per component.
    return Preconditions.checkNotNull(
        appModule.provideDb(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigManager> create(
      AppModule appModule, Provider<Application> applicationProvider) {
    return new ProvideDbFactory(appModule, applicationProvider);
  }
}
