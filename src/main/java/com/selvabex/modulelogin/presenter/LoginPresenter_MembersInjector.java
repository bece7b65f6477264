/*
 * Injector that sets the presenter's login service from its provider on each injectMembers call,
 * rejecting a null target with NullPointerException before any write.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<UserApi> loginServiceProvider;

  public LoginPresenter_MembersInjector(Provider<UserApi> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<UserApi> loginServiceProvider) {
    return new LoginPresenter_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this same-package class assign it.
    instance.loginService = loginServiceProvider.get();
  }
}
