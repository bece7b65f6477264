/*
 * Dagger member injector that fills CertSubmitHelper.certRepository from a CertApi provider and
 * rejects a null target with a NullPointerException.
 */
package com.selvabex.middleware.auth;

import com.selvabex.middleware.api.CertApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CertSubmitHelperInjector implements MembersInjector<CertSubmitHelper> {
  private final Provider<CertApi> provider;

  public CertSubmitHelperInjector(Provider<CertApi> provider) {  this.provider = provider; }

  public static MembersInjector<CertSubmitHelper> create(Provider<CertApi> provider) {
    return new CertSubmitHelperInjector(provider);
  }

  @Override
  public void injectMembers(CertSubmitHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so its scope decides whether helpers share one
    // CertApi.
    instance.certRepository = provider.get();
  }
}
