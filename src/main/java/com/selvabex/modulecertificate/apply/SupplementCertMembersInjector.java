/*
 * Members injector that fills SupplementCertPresenter's signing, scan and account APIs from three
 * providers given at construction. The static create method builds the same object. Every call to
 * injectMembers reads all three providers again, so whether the objects are shared depends on
 * provider scoping.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class SupplementCertMembersInjector implements MembersInjector<SupplementCertPresenter> {
  private final Provider<CertSignApi> entCertServiceProvider;

  private final Provider<ScanApi> certServiceProvider;

  private final Provider<CertApi> accountProvider;

  public SupplementCertMembersInjector(
      Provider<CertSignApi> entCertServiceProvider,
      Provider<ScanApi> certServiceProvider,
      Provider<CertApi> accountProvider) {
    this.entCertServiceProvider = entCertServiceProvider;
    this.certServiceProvider = certServiceProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<SupplementCertPresenter> create(
      Provider<CertSignApi> entCertServiceProvider,
      Provider<ScanApi> certServiceProvider,
      Provider<CertApi> accountProvider) {
    return new SupplementCertMembersInjector(entCertServiceProvider, certServiceProvider, accountProvider);
  }

  @Override
  public void injectMembers(SupplementCertPresenter instance) {
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are assigned in order, one from each provider; they are package-private on
    // the presenter so this same-package injector can set them directly.
    instance.entCertService = entCertServiceProvider.get();
    instance.certService = certServiceProvider.get();
    instance.accountManager = accountProvider.get();
  }
}
