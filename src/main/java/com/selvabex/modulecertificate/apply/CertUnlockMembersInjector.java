/*
 * Members injector that fills CertUnlockPresenter's scan API and account API from the providers
 * given at construction. The static create method builds the same object. Each injection reads
 * both providers again.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class CertUnlockMembersInjector implements MembersInjector<CertUnlockPresenter> {
  private final Provider<ScanApi> certServiceProvider;

  private final Provider<CertApi> accountProvider;

  public CertUnlockMembersInjector(
      Provider<ScanApi> certServiceProvider, Provider<CertApi> accountProvider) {
    this.certServiceProvider = certServiceProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<CertUnlockPresenter> create(
      Provider<ScanApi> certServiceProvider, Provider<CertApi> accountProvider) {
    return new CertUnlockMembersInjector(certServiceProvider, accountProvider);
  }

  @Override
  public void injectMembers(CertUnlockPresenter instance) {
    // A null target throws NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // certService and accountManager must be filled before loadIntentExtras hands them to init.
    instance.certService = certServiceProvider.get();
    instance.accountManager = accountProvider.get();
  }
}
