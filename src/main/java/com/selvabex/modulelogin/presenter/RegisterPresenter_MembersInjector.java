/*
 * Injector that fills RegisterPresenter's three package-private service fields from its providers,
 * refusing a null target with NullPointerException before any assignment. A value is fetched from
 * each provider on every injectMembers call; the face-live API type is written fully qualified
 * because it is not imported.
 */
package com.selvabex.modulelogin.presenter;

import dagger.MembersInjector;

import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<UserApi> accountServiceProvider;

  private final Provider<com.selvabex.middleware.api.FaceLiveApi> captchaServiceProvider;

  private final Provider<ScanApi> identityServiceProvider;

  public RegisterPresenter_MembersInjector(Provider<UserApi> accountServiceProvider,
      Provider<com.selvabex.middleware.api.FaceLiveApi> captchaServiceProvider,
      Provider<ScanApi> identityServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.captchaServiceProvider = captchaServiceProvider;
    this.identityServiceProvider = identityServiceProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<UserApi> accountServiceProvider,
      Provider<com.selvabex.middleware.api.FaceLiveApi> captchaServiceProvider,
      Provider<ScanApi> identityServiceProvider) {
    return new RegisterPresenter_MembersInjector(
        accountServiceProvider, captchaServiceProvider, identityServiceProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment writes a package-private field directly, which only a class in the
    // presenter's package can do.
    instance.accountService = accountServiceProvider.get();
    instance.captchaService = captchaServiceProvider.get();
    instance.identityService = identityServiceProvider.get();
  }
}
