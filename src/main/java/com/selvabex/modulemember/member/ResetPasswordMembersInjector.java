/*
 * Dagger members injector that gives a ResetPasswordFragment its UserApi from the supplied
 * provider.
 */
package com.selvabex.modulemember.member;

public final class ResetPasswordMembersInjector implements dagger.MembersInjector<ResetPasswordFragment> {
  private final javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider;

  public ResetPasswordMembersInjector(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<ResetPasswordFragment> create(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    return new ResetPasswordMembersInjector(provider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null fragment throws NullPointerException; otherwise the package-private appComponent
    // field is overwritten with a fresh provider.get result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
