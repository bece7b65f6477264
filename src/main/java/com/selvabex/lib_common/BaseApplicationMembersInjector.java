/*
 * Assigns BaseApplication's six package-private dependency fields from Dagger providers. create
 * wraps the providers in a new injector, and injectMembers takes one value from each provider and
 * writes it into the matching field.
 */
package com.selvabex.lib_common;

import app.common.util.SharedPrefsUtil;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.config2.ConfigManager;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseApplicationMembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each provider feeds the BaseApplication field with the same base name, e.g.
   * dataRepositoryProvider fills dataRepository with a ToastUtils.
   */
  private final Provider<ToastUtils> dataRepositoryProvider;

  private final Provider<ActivityStack> fileCacheManagerProvider;

  private final Provider<YFYDataBaseHolder> analyticsHelperProvider;

  private final Provider<ConfigManager> preferenceStoreProvider;

  private final Provider<SharedPrefsUtil> networkMonitorProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers runs.
   */
  public BaseApplicationMembersInjector(Provider<ToastUtils> dataRepositoryProvider,
      Provider<ActivityStack> fileCacheManagerProvider,
      Provider<YFYDataBaseHolder> analyticsHelperProvider,
      Provider<ConfigManager> preferenceStoreProvider,
      Provider<SharedPrefsUtil> networkMonitorProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<ToastUtils> dataRepositoryProvider,
      Provider<ActivityStack> fileCacheManagerProvider,
      Provider<YFYDataBaseHolder> analyticsHelperProvider,
      Provider<ConfigManager> preferenceStoreProvider,
      Provider<SharedPrefsUtil> networkMonitorProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new BaseApplicationMembersInjector(dataRepositoryProvider, fileCacheManagerProvider, analyticsHelperProvider, preferenceStoreProvider, networkMonitorProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Fails fast on null so no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field per injection, in this order; if a provider throws, the
    // fields after it stay unassigned.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.fileCacheManager = fileCacheManagerProvider.get();
    instance.analyticsHelper = analyticsHelperProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
    instance.networkMonitor = networkMonitorProvider.get();
    instance.httpClient = httpClientProvider.get();
  }
}
