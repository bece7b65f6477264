package com.selvabex.modulemember.member;

/**
 * Sets the UserApi field on ChangePasswordFragment from the provider, reading it again on every
 * call.
 */
public final class ChangePasswordMembersInjector implements c.b_2<ChangePasswordFragment> {
  private final e.a.a_2<com.selvabex.middleware.api.UserApi> provider;

  public ChangePasswordMembersInjector(e.a.a_2<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static c.b_2<ChangePasswordFragment> create(e.a.a_2<com.selvabex.middleware.api.UserApi> provider) {
    return new ChangePasswordMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // A null instance is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
