/*
 * Members injector that fills CertBasePresenter's two API fields from the providers given at
 * construction. The static create method builds the same object. Nothing is cached, so every call
 * to injectMembers reads both providers afresh.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class CertBasePresenterMembersInjector implements MembersInjector<CertBasePresenter> {
  private final Provider<ScanApi> certServiceProvider;

  private final Provider<FaceLiveApi> policyServiceProvider;

  public CertBasePresenterMembersInjector(
      Provider<ScanApi> certServiceProvider, Provider<FaceLiveApi> policyServiceProvider) {
    this.certServiceProvider = certServiceProvider;
    this.policyServiceProvider = policyServiceProvider;
  }

  public static MembersInjector<CertBasePresenter> create(
      Provider<ScanApi> certServiceProvider, Provider<FaceLiveApi> policyServiceProvider) {
    return new CertBasePresenterMembersInjector(certServiceProvider, policyServiceProvider);
  }

  @Override
  public void injectMembers(CertBasePresenter instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on each injection, so whether instances are shared depends on how the
    // providers are scoped.
    instance.certService = certServiceProvider.get();
    instance.policyService = policyServiceProvider.get();
  }
}
