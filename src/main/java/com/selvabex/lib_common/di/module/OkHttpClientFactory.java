/*
 * Builds an OkHttpClient for Dagger by pulling a HeaderInterceptor, an ApiCache and an ApiSettings
 * from their providers and passing them to NetworkModule.provideClient. Each get asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package com.selvabex.lib_common.di.module;

import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ApiCache> cacheProvider;

  /**
   * Supplies the HeaderInterceptor; headerProvider below supplies the ApiSettings.
   */
  private final Provider<HeaderInterceptor> converterProvider;

  private final Provider<ApiSettings> headerProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<ApiCache> cacheProvider,
      Provider<HeaderInterceptor> converterProvider, Provider<ApiSettings> headerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the order interceptor, cache, settings, which differs from the constructor's
    // cache-first order.
    return Preconditions.checkNotNull(module.provideClient(converterProvider.get(), cacheProvider.get(), headerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<ApiCache> cacheProvider,
      Provider<HeaderInterceptor> converterProvider, Provider<ApiSettings> headerProvider) {
    return new OkHttpClientFactory(module, cacheProvider, converterProvider, headerProvider);
  }
}
