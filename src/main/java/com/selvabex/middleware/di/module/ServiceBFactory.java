/*
 * Creates FaceLiveApi on each get by handing the provider's Retrofit to
 * ServiceModule.createServiceB, and throws if the result is null. DaggerAppComponent caches it in
 * serviceFProvider, which backs getServiceB.
 */
package com.selvabex.middleware.di.module;

import com.selvabex.middleware.api.FaceLiveApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ServiceBFactory implements Factory<FaceLiveApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceBFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceLiveApi get() {
    FaceLiveApi service =
        module.createServiceB(retrofitProvider.get());
    Preconditions.checkNotNull(service,
        "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Called once from initialize; a null module surfaces only when get runs.
   */
  public static Factory<FaceLiveApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceBFactory(module, retrofitProvider);
  }
}
