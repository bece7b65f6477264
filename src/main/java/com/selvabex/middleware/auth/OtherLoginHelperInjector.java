/*
 * Dagger member injector that sets OtherLoginHelper.loginRepository from a UserApi provider and
 * throws NullPointerException when given a null helper.
 */
package com.selvabex.middleware.auth;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OtherLoginHelperInjector implements MembersInjector<OtherLoginHelper> {
  private final Provider<UserApi> provider;

  public OtherLoginHelperInjector(Provider<UserApi> provider) {  this.provider = provider; }

  public static MembersInjector<OtherLoginHelper> create(Provider<UserApi> provider) {
    return new OtherLoginHelperInjector(provider);
  }

  @Override
  public void injectMembers(OtherLoginHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on every injectMembers call.
    instance.loginRepository = provider.get();
  }
}
