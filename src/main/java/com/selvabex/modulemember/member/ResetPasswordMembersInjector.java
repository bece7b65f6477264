package com.selvabex.modulemember.member;

/**
 * Sets the UserApi field on ResetPasswordFragment from the provider, reading it again on every
 * call.
 */
public final class ResetPasswordMembersInjector implements c.b_2<ResetPasswordFragment> {
  private final e.a.a_2<com.selvabex.middleware.api.UserApi> provider;

  public ResetPasswordMembersInjector(e.a.a_2<com.selvabex.middleware.api.UserApi> provider) {
    this.provider = provider;
  }

  public static c.b_2<ResetPasswordFragment> create(e.a.a_2<com.selvabex.middleware.api.UserApi> provider) {
    return new ResetPasswordMembersInjector(provider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null instance is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = provider.get();
  }
}
