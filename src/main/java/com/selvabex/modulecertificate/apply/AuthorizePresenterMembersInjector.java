/*
 * Dagger members injector for AuthorizePresenter. It fills the presenter's two API fields from the
 * providers it was built with: the CertSignApi provider sets dataService and the CertApi provider
 * sets apiService.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthorizePresenterMembersInjector implements MembersInjector<AuthorizePresenter> {
  private final Provider<CertSignApi> serviceProvider;

  private final Provider<CertApi> appServiceProvider;

  public AuthorizePresenterMembersInjector(
      Provider<CertSignApi> serviceProvider, Provider<CertApi> appServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static MembersInjector<AuthorizePresenter> create(
      Provider<CertSignApi> serviceProvider, Provider<CertApi> appServiceProvider) {
    return new AuthorizePresenterMembersInjector(serviceProvider, appServiceProvider);
  }

  @Override
  public void injectMembers(AuthorizePresenter instance) {
    // A null target throws before any provider is used. It holds providers rather than instances,
    // so each injectMembers call asks each provider for get() once. Whether two presenters share
    // an instance depends on the bindings' scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = serviceProvider.get();
    instance.apiService = appServiceProvider.get();
  }
}
