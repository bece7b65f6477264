/*
 * Dagger members injector that gives a ChangePasswordFragment its UserApi from the supplied
 * provider.
 */
package com.selvabex.modulemember.member;

public final class ChangePasswordMembersInjector implements dagger.MembersInjector<ChangePasswordFragment> {
  private final javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider;

  public ChangePasswordMembersInjector(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<ChangePasswordFragment> create(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    return new ChangePasswordMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // A null fragment throws NullPointerException; otherwise the package-private appComponent
    // field is overwritten with a fresh provider.get result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
