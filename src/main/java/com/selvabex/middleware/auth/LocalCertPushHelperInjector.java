/*
 * Dagger member injector that assigns LocalCertPushHelper.localCertRepository from a CertApi
 * provider and throws NullPointerException for a null target.
 */
package com.selvabex.middleware.auth;

import com.selvabex.middleware.api.CertApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalCertPushHelperInjector implements MembersInjector<LocalCertPushHelper> {
  private final Provider<CertApi> provider;

  public LocalCertPushHelperInjector(Provider<CertApi> provider) {  this.provider = provider; }

  public static MembersInjector<LocalCertPushHelper> create(Provider<CertApi> provider) {
    return new LocalCertPushHelperInjector(provider);
  }

  @Override
  public void injectMembers(LocalCertPushHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so its scope decides whether the instance is
    // shared.
    instance.localCertRepository = provider.get();
  }
}
