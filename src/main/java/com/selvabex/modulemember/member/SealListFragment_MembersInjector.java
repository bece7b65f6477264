/*
 * Fills the dataManager field of a SealListFragment with the UserApi from its Provider; create is
 * a static factory for the same injector.
 */
package com.selvabex.modulemember.member;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SealListFragment_MembersInjector implements MembersInjector<SealListFragment> {
    private final Provider<UserApi> provider;

    public SealListFragment_MembersInjector(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SealListFragment> create(Provider<UserApi> provider) {
        return new SealListFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SealListFragment instance) {
        // A null target is rejected at once with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks the provider once.
        instance.dataManager = this.provider.get();
    }
}
