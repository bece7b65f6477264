/*
 * Dagger members injector for PasswordPresenter. It holds a UserApi provider and, on each
 * injectMembers call, sets the presenter's package-private dataManager field from that provider.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class PasswordPresenterFactory implements MembersInjector<PasswordPresenter> {

  private final Provider<UserApi> provider;

  public PasswordPresenterFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PasswordPresenter> create(Provider<UserApi> provider) {
    return new PasswordPresenterFactory(provider);
  }

  @Override public void injectMembers(PasswordPresenter instance) {
    // A null target fails fast with NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.dataManager = this.provider.get();
    }
  }
}
