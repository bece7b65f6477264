/*
 * Fills the package-private dataManager field of an AccountSettingsFragment with the UserApi its
 * Provider returns; create is a static factory for the same injector.
 */
package com.selvabex.modulemember.member;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
    private final Provider<UserApi> provider;

    public AccountSettingsFragment_MembersInjector(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AccountSettingsFragment> create(Provider<UserApi> provider) {
        return new AccountSettingsFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountSettingsFragment instance) {
        // A null target fails at once with NullPointerException instead of on field access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() is called once per injectMembers call.
        instance.dataManager = this.provider.get();
    }
}
