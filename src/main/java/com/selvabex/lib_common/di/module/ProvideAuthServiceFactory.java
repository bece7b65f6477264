/*
 * Produces AuthService by taking a Retrofit from the provider and passing it to
 * NetworkModule.provideApiService, which returns the AuthService interface.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.api.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule networkModule;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAuthServiceFactory(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Each get() creates a fresh service proxy through retrofit.create; DaggerAppComponent's
    // DoubleCheck wrapper is what limits it to one per component, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        networkModule.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    return new ProvideAuthServiceFactory(networkModule, retrofitProvider);
  }
}
