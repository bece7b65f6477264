/*
 * Builds a child graph with no modules of its own: each network object it offers is fetched from a
 * parent AppComponent through the small bridge providers in this package. SocialBuilder must
 * receive the parent before build(). initialize then creates one bridge per object, and each
 * bridge reads the parent on every get() without caching. The only exposed operation injects a
 * SocialPlatformTarget, which receives the AuthService bridge.
 */
package com.selvabex.lib_common.di.component;

import com.selvabex.lib_common.net.ApiHolder;
import com.selvabex.lib_common.net.ApiHolder_MembersInjector;
import com.selvabex.lib_common.net.api.AuthService;
import com.selvabex.lib_common.net.http.ApiService;
import com.selvabex.lib_common.net.http.interceptor.ApiCache;
import com.selvabex.lib_common.net.http.interceptor.HeaderInterceptor;
import com.selvabex.lib_common.net.http.interceptor.ApiSettings;
import com.selvabex.lib_common.third_social_platform.core.SocialPlatformTarget;
import com.selvabex.lib_common.third_social_platform.core.SocialPlatformTarget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSocialComponent implements SocialComponent {
  private Provider<ApiService> repositoryProvider;

  private Provider<ApiCache> configProvider;

  private Provider<HeaderInterceptor> settingsProvider;

  private Provider<ApiSettings> cacheProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<ApiHolder> apiHolderInjector;

  private Provider<AuthService> clientProvider;

  private MembersInjector<SocialPlatformTarget> socialPlatformTargetInjector;

  private DaggerSocialComponent(SocialBuilder builder) {
    initialize(builder);
  }

  public static SocialBuilder builder() {
    return new SocialBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SocialBuilder builder) {
    // The bridges take the builder rather than the AppComponent and read builder.appComponent in
    // their constructors, so this runs only after build() has checked that it is set.
    this.repositoryProvider = new RepositoryProvider(this, builder);
    this.configProvider = new ConfigProvider(this, builder);
    this.settingsProvider = new SettingsProvider(this, builder);
    this.cacheProvider = new CacheProvider(this, builder);
    this.retrofitProvider = new RetrofitProvider(this, builder);
    // Argument order must follow ApiHolder_MembersInjector.create's parameters: config comes
    // before settings.
    this.apiHolderInjector =
        ApiHolder_MembersInjector.create(
                repositoryProvider,
                configProvider,
                settingsProvider,
                cacheProvider,
                retrofitProvider);
    this.clientProvider = new ClientProvider(this, builder);
    // Targets get AuthService through ClientProvider, which asks the parent on each get(); when
    // the parent is DaggerAppComponent, that is its single cached instance.
    this.socialPlatformTargetInjector =
        SocialPlatformTarget_MembersInjector.create(clientProvider);
  }

  @Override
  public void inject(SocialPlatformTarget activity) {
    socialPlatformTargetInjector.injectMembers(activity);
  }

  public static final class SocialBuilder {
    AppComponent appComponent;

    private SocialBuilder() {}

    public SocialBuilder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so build() throws IllegalStateException only when this setter
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SocialComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialComponent(this);
    }
  }
}
