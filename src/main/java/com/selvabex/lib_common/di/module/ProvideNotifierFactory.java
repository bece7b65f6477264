/*
 * Produces SharedPrefsUtil through AppModule.provideNotifier, passing the Application obtained
 * from the provider.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import app.common.util.SharedPrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideNotifierFactory implements Factory<SharedPrefsUtil> {
  private final AppModule appModule;
  private final Provider<Application> applicationProvider;

  public ProvideNotifierFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPrefsUtil get() {
    // A new SharedPrefsUtil is constructed on each get(); DaggerAppComponent caches it with
    // DoubleCheck as notifierProvider and hands it to BaseApplication's injector, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideNotifier(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsUtil> create(
      AppModule appModule, Provider<Application> applicationProvider) {
    return new ProvideNotifierFactory(appModule, applicationProvider);
  }
}
