/*
 * Supplies Retrofit to the middleware service factories by asking the library-wide component
 * captured from the builder. It does not cache the result and rejects a null one.
 */
package com.selvabex.middleware.di.component;

import com.selvabex.lib_common.di.component.AppComponent;
import com.selvabex.middleware.di.component.DaggerAppComponent.DaggerAppComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

class RetrofitProvider implements Factory<Retrofit> {

  final DaggerAppComponent component;
  final DaggerAppComponentBuilder builder;
  /**
   * Holds the library component, read from the builder at construction time, so the builder's
   * appComponent must already be set.
   */
  private final AppComponent networkModule;

  RetrofitProvider(DaggerAppComponent component, DaggerAppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.networkModule = builder.appComponent;
  }

  @Override
  public Retrofit get() {
    Retrofit retrofit = networkModule.getRetrofit();
    Preconditions.checkNotNull(retrofit,
        "Cannot return null from a non-@Nullable component method");
    return retrofit;
  }
}
