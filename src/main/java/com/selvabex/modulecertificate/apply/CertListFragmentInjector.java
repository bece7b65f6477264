/*
 * Dagger members injector that sets CertListFragment.repository from a CertApi provider; create
 * wraps a provider in a new injector.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.selvabex.middleware.api.CertApi;

public final class CertListFragmentInjector implements MembersInjector<CertListFragment> {
  private final Provider<CertApi> repositoryProvider;

  public CertListFragmentInjector(Provider<CertApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CertListFragment> create(Provider<CertApi> repositoryProvider) {
    return new CertListFragmentInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CertListFragment instance) {
    // A null target fails fast with NullPointerException instead of assigning the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so its scoping decides whether fragments
    // share one CertApi.
    instance.repository = repositoryProvider.get();
  }
}
