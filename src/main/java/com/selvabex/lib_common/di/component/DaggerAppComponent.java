/*
 * Builds and holds the application-wide object graph. The Builder collects an AppModule and a
 * NetworkModule, and initialize wires one provider per object. Each provider is wrapped so its
 * object is created on the first request and reused afterward. Network objects chain from three
 * interceptors into one OkHttpClient, then one Retrofit, then the two service interfaces, while
 * the app-level helpers all take the Application held by AppModule. The getters expose the network
 * side to other graphs, and inject hands the helpers and the OkHttpClient to BaseApplication.
 */
package com.selvabex.lib_common.di.component;

import android.app.Application;

import app.common.util.SharedPrefsUtil;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.BaseApplicationMembersInjector;
import com.selvabex.lib_common.di.module.AppModule;
import com.selvabex.lib_common.di.module.ConfigFactory;
import com.selvabex.lib_common.di.module.NetworkModule;
import com.selvabex.lib_common.di.module.OkHttpClientFactory;
import com.selvabex.lib_common.di.module.ProvideApiServiceFactory;
import com.selvabex.lib_common.di.module.ProvideApplicationFactory;
import com.selvabex.lib_common.di.module.ProvideAuthServiceFactory;
import com.selvabex.lib_common.di.module.ProvideDbFactory;
import com.selvabex.lib_common.di.module.ProvideDeviceInfoFactory;
import com.selvabex.lib_common.di.module.ProvideGsonFactory;
import com.selvabex.lib_common.di.module.ProvideHelperFactory;
import com.selvabex.lib_common.di.module.ProvideLoggerFactory;
import com.selvabex.lib_common.di.module.ProvideNotifierFactory;
import com.selvabex.lib_common.di.module.ProvideRequestInfoFactory;
import com.selvabex.lib_common.di.module.ProvideToastFactory;
import com.selvabex.lib_common.di.module.RetrofitFactory;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config2.ConfigManager;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;
import com.selvabex.lib_common.net.api.AuthService;
import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<ApiCache> cacheConfigProvider;

  private Provider<HeaderInterceptor> settingsProvider;

  private Provider<ApiSettings> cacheProvider;

  // Despite its name, this field caches the OkHttpClient; retrofitBuilderProvider below caches the
  // Retrofit built from it.
  private Provider<OkHttpClient> retrofitProvider;

  private Provider<Retrofit> retrofitBuilderProvider;

  private Provider<ApiService> repositoryProvider;

  private Provider<AuthService> clientProvider;

  // Field names and types differ here: helperProvider gives ToastUtils, toastProvider gives
  // ActivityStack, loggerProvider gives YFYDataBaseHolder, dbProvider gives ConfigManager and
  // notifierProvider gives SharedPrefsUtil.
  private Provider<ToastUtils> helperProvider;

  private Provider<ActivityStack> toastProvider;

  private Provider<YFYDataBaseHolder> loggerProvider;

  private Provider<ConfigManager> dbProvider;

  private Provider<SharedPrefsUtil> notifierProvider;

  private MembersInjector<BaseApplication> injector;

  // Private, so instances come only from Builder.build(), which has already checked the modules.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes each provider return the same instance for the life of this component, and
    // the first get() builds it under a lock. Assignment order matters: each provider is assigned
    // before any factory that takes it, because a factory handed a still-null field would fail on
    // its first get().
    this.applicationProvider =
        dagger.internal.DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(ProvideGsonFactory.create(builder.appModule));
    this.cacheConfigProvider =
        dagger.internal.DoubleCheck.provider(ProvideDeviceInfoFactory.create(builder.networkModule));
    this.settingsProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(builder.networkModule));
    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(ProvideRequestInfoFactory.create(builder.networkModule));
    // A single OkHttpClient per component, built from the three interceptor providers assigned
    // just above.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.networkModule,
                cacheConfigProvider,
                settingsProvider,
                cacheProvider));
    // Retrofit, ApiService and AuthService all share this one OkHttpClient, so its configuration
    // applies to calls from both services.
    this.retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(
            RetrofitFactory.create(builder.networkModule, retrofitProvider));
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideApiServiceFactory.create(
                builder.networkModule, retrofitBuilderProvider));
    this.clientProvider =
        dagger.internal.DoubleCheck.provider(ProvideAuthServiceFactory.create(
                    builder.networkModule, retrofitBuilderProvider));
    // Each helper takes the shared Application from applicationProvider, and none is built until
    // the injector or a caller first asks for it.
    this.helperProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideToastFactory.create(builder.appModule, applicationProvider));
    this.toastProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideHelperFactory.create(builder.appModule, applicationProvider));
    this.loggerProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideLoggerFactory.create(builder.appModule, applicationProvider));
    this.dbProvider =
        dagger.internal.DoubleCheck.provider(ProvideDbFactory.create(builder.appModule, applicationProvider));
    this.notifierProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideNotifierFactory.create(builder.appModule, applicationProvider));
    // These positional arguments must match BaseApplicationMembersInjector.create; the
    // OkHttpClient goes in last through retrofitProvider.
    this.injector =
        BaseApplicationMembersInjector.create(
                helperProvider,
                toastProvider,
                loggerProvider,
                dbProvider,
                notifierProvider,
                retrofitProvider);
  }

  @Override
  public HeaderInterceptor getSettings() {
    return settingsProvider.get();
  }

  @Override
  public void inject(BaseApplication application) {
    // Repeated calls hand over the same DoubleCheck-wrapped providers, so injected objects stay
    // the cached ones.
    injector.injectMembers(application);
  }

  @Override
  public ApiCache getCacheConfig() {
    return cacheConfigProvider.get();
  }

  @Override
  public ApiService getRepository() {
    return repositoryProvider.get();
  }

  @Override
  public ApiSettings getCache() {
    return cacheProvider.get();
  }

  @Override
  public AuthService getClient() {
    return clientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitBuilderProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default because it needs the Application; building without it throws
      // IllegalStateException naming the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule takes no arguments, so a fresh default is made when none was supplied.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null at once with a NullPointerException, so build() never sees a
      // module that was explicitly set to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
