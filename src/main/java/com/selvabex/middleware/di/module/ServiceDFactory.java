/*
 * Creates MediaApi on each get by passing the provider's Retrofit to ServiceModule.createServiceD,
 * and throws on a null result. DaggerAppComponent caches it in serviceBProvider, which backs
 * getServiceD.
 */
package com.selvabex.middleware.di.module;

import com.selvabex.middleware.api.MediaApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ServiceDFactory implements Factory<MediaApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceDFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    MediaApi service =
        module.createServiceD(retrofitProvider.get());
    Preconditions.checkNotNull(service,
        "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Stores both arguments unchecked; called once from DaggerAppComponent.initialize.
   */
  public static Factory<MediaApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceDFactory(module, retrofitProvider);
  }
}
