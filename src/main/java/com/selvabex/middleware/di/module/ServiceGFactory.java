/*
 * Creates CertSignApi on each get from the provider's Retrofit through
 * ServiceModule.createServiceG, and throws on null. DaggerAppComponent caches it in
 * serviceGProvider, which feeds getServiceG and the scan repository's injector.
 */
package com.selvabex.middleware.di.module;

import com.selvabex.middleware.api.CertSignApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ServiceGFactory implements Factory<CertSignApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceGFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertSignApi get() {
    CertSignApi service =
        module.createServiceG(retrofitProvider.get());
    Preconditions.checkNotNull(service,
        "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Stores both arguments without checks; DaggerAppComponent.initialize calls it once.
   */
  public static Factory<CertSignApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceGFactory(module, retrofitProvider);
  }
}
