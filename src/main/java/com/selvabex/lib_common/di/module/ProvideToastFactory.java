/*
 * Produces ToastUtils through AppModule.provideHelper, passing the Application obtained from the
 * provider.
 */
package com.selvabex.lib_common.di.module;

import android.app.Application;

import com.selvabex.lib_common.base.util.toast.ToastUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideToastFactory implements Factory<ToastUtils> {
  private final AppModule appModule;
  private final Provider<Application> applicationProvider;

  public ProvideToastFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToastUtils get() {
    // Every call constructs a new ToastUtils and, through provideHelper, writes an error-level log
    // line; DaggerAppComponent's DoubleCheck wrapper limits both to once per component.
    return Preconditions.checkNotNull(
        appModule.provideHelper(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtils> create(
      AppModule appModule, Provider<Application> applicationProvider) {
    return new ProvideToastFactory(appModule, applicationProvider);
  }
}
