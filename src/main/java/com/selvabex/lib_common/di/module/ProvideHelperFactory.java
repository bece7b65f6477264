/*
 * Produces ActivityStack through AppModule.provideToast, passing the Application obtained from the
 * provider on each get().
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import com.selvabex.lib_common.base.manager.ActivityStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideHelperFactory implements Factory<ActivityStack> {
  private final AppModule appModule;
  private final Provider<Application> applicationProvider;

  public ProvideHelperFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityStack get() {
    // provideToast constructs a new ActivityStack per call, so sharing depends on the caller's
    // wrapping; DaggerAppComponent stores this as toastProvider under DoubleCheck, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        appModule.provideToast(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityStack> create(
      AppModule appModule, Provider<Application> applicationProvider) {
    return new ProvideHelperFactory(appModule, applicationProvider);
  }
}
