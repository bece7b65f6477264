/*
 * Members injector that fills CertRequestPresenter's signing API and face-live API from the
 * providers given at construction. The static create method builds the same object. Each call to
 * injectMembers reads both providers again.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;

import javax.inject.Provider;

public final class CertRequestMembersInjector implements MembersInjector<CertRequestPresenter> {
  private final Provider<CertSignApi> entCertServiceProvider;

  private final Provider<FaceLiveApi> policyServiceProvider;

  public CertRequestMembersInjector(
      Provider<CertSignApi> entCertServiceProvider, Provider<FaceLiveApi> policyServiceProvider) {
    this.entCertServiceProvider = entCertServiceProvider;
    this.policyServiceProvider = policyServiceProvider;
  }

  public static MembersInjector<CertRequestPresenter> create(
      Provider<CertSignApi> entCertServiceProvider, Provider<FaceLiveApi> policyServiceProvider) {
    return new CertRequestMembersInjector(entCertServiceProvider, policyServiceProvider);
  }

  @Override
  public void injectMembers(CertRequestPresenter instance) {
    // A null target throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are package-private on the presenter, which is why this injector can sit in the same
    // package and assign them directly.
    instance.entCertService = entCertServiceProvider.get();
    instance.policyService = policyServiceProvider.get();
  }
}
