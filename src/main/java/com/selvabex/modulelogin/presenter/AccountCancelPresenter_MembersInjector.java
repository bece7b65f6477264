/*
 * Dagger-style members injector that fills the presenter's three package-private service fields
 * from the providers it was built with. Each injectMembers call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class AccountCancelPresenter_MembersInjector implements MembersInjector<AccountCancelPresenter> {
  private final Provider<ScanApi> accountServiceProvider;

  private final Provider<CertApi> certServiceProvider;

  private final Provider<UserApi> registerServiceProvider;

  public AccountCancelPresenter_MembersInjector(Provider<ScanApi> accountServiceProvider,
      Provider<CertApi> certServiceProvider, Provider<UserApi> registerServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.certServiceProvider = certServiceProvider;
    this.registerServiceProvider = registerServiceProvider;
  }

  public static MembersInjector<AccountCancelPresenter> create(Provider<ScanApi> accountServiceProvider,
      Provider<CertApi> certServiceProvider, Provider<UserApi> registerServiceProvider) {
    return new AccountCancelPresenter_MembersInjector(accountServiceProvider, certServiceProvider, registerServiceProvider);
  }

  @Override
  public void injectMembers(AccountCancelPresenter instance) {
    // A null target fails at once with NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.accountService = accountServiceProvider.get();
    instance.certService = certServiceProvider.get();
    instance.registerService = registerServiceProvider.get();
  }
}
