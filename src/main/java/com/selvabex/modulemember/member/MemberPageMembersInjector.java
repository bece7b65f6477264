/*
 * Dagger members injector that gives a MemberPageFragment its UserApi from the supplied provider.
 */
package com.selvabex.modulemember.member;

public final class MemberPageMembersInjector implements dagger.MembersInjector<MemberPageFragment> {
  private final javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider;

  public MemberPageMembersInjector(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<MemberPageFragment> create(javax.inject.Provider<com.selvabex.middleware.api.UserApi> provider) {
    return new MemberPageMembersInjector(provider);
  }

  @Override
  public void injectMembers(MemberPageFragment instance) {
    // A null fragment throws NullPointerException; otherwise appComponent is overwritten with a
    // fresh provider.get result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
