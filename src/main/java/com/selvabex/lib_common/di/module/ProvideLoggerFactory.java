/*
 * Supplies YFYDataBaseHolder instances built from the Application that the injected provider
 * returns.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds YFYDataBaseHolder through AppModule.provideLogger; the name follows the method, not the
 * type.
 */
@SuppressWarnings("unchecked")
public final class ProvideLoggerFactory implements Factory<YFYDataBaseHolder> {
  private final AppModule appModule;
  private final Provider<Application> applicationProvider;

  public ProvideLoggerFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YFYDataBaseHolder get() {
    // Each call resolves the Application and constructs a new holder through provideLogger; in
    // DaggerAppComponent, the DoubleCheck wrapper around this factory keeps one per component, and
    // that holder reaches BaseApplication through loggerProvider.
    return Preconditions.checkNotNull(
        appModule.provideLogger(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static creation used by initialize; nothing is built until get().
   */
  public static Factory<YFYDataBaseHolder> create(
      AppModule appModule, Provider<Application> applicationProvider) {
    return new ProvideLoggerFactory(appModule, applicationProvider);
  }
}
