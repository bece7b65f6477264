/*
 * Dagger members injector for AccountLoginPresenter. It holds a UserApi provider and, on each
 * injectMembers call, sets the presenter's package-private dataManager field from that provider.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class AccountLoginPresenterFactory implements MembersInjector<AccountLoginPresenter> {

  private final Provider<UserApi> provider;

  public AccountLoginPresenterFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AccountLoginPresenter> create(Provider<UserApi> provider) {
    return new AccountLoginPresenterFactory(provider);
  }

  @Override public void injectMembers(AccountLoginPresenter instance) {
    // A null target fails fast with NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.dataManager = this.provider.get();
    }
  }
}
