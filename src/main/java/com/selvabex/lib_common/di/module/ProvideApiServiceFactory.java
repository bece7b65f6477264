/*
 * Produces ApiService by taking a Retrofit from the given provider and asking NetworkModule to
 * create the interface from it.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule networkModule;
  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiServiceFactory(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is fetched on every get(); whether it is shared depends on the provider passed
    // in, which DaggerAppComponent wraps in DoubleCheck. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        networkModule.provideRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    return new ProvideApiServiceFactory(networkModule, retrofitProvider);
  }
}
