/*
 * Dagger members injector for GestureLoginPresenter. It holds a UserApi provider and, on each
 * injectMembers call, sets the presenter's package-private dataManager field from that provider.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class GestureLoginPresenterFactory implements MembersInjector<GestureLoginPresenter> {

  private final Provider<UserApi> provider;

  public GestureLoginPresenterFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  public static MembersInjector<GestureLoginPresenter> create(Provider<UserApi> provider) {
    return new GestureLoginPresenterFactory(provider);
  }

  @Override public void injectMembers(GestureLoginPresenter instance) {
    // A null target fails fast with NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.dataManager = this.provider.get();
    }
  }
}
