/*
 * Dagger factory that takes an OkHttpClient from its provider on each get and hands it to
 * NetworkModule.provideRetrofit, throwing NullPointerException if the Retrofit is null.
 */
package com.selvabex.lib_common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> okHttpProvider;

  public RetrofitFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the module call, so any failure while building it shows up
    // here.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<okhttp3.OkHttpClient> okHttpProvider) {
    return new RetrofitFactory(module, okHttpProvider);
  }
}
