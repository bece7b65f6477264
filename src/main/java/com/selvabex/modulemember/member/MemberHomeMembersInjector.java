/*
 * Dagger members injector that gives a MemberHomeFragment its UserApi from the supplied provider.
 */
package com.selvabex.modulemember.member;

public final class MemberHomeMembersInjector implements dagger.MembersInjector<MemberHomeFragment> {
  private final javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider;

  public MemberHomeMembersInjector(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<MemberHomeFragment> create(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    return new MemberHomeMembersInjector(provider);
  }

  @Override
  public void injectMembers(MemberHomeFragment instance) {
    // A null fragment throws NullPointerException; otherwise appComponent is overwritten with a
    // fresh provider.get result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
