/*
 * Dagger member injector that assigns SwitchHelper.settingRepository from a ScanApi provider and
 * rejects a null target with NullPointerException.
 */
package com.selvabex.middleware.auth;

import com.selvabex.middleware.api.ScanApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SwitchHelperInjector implements MembersInjector<SwitchHelper> {
  private final Provider<ScanApi> provider;

  public SwitchHelperInjector(Provider<ScanApi> provider) {  this.provider = provider; }

  public static MembersInjector<SwitchHelper> create(Provider<ScanApi> provider) {
    return new SwitchHelperInjector(provider);
  }

  @Override
  public void injectMembers(SwitchHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; sharing depends on the provider's scope.
    instance.settingRepository = provider.get();
  }
}
