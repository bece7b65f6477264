/*
 * Fills the dataManager field of an OrderDetailFragment with the UserApi from its Provider; create
 * builds the same injector through a static factory.
 */
package com.selvabex.modulemember.member;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
    private final Provider<UserApi> provider;

    public OrderDetailFragment_MembersInjector(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<OrderDetailFragment> create(Provider<UserApi> provider) {
        return new OrderDetailFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderDetailFragment instance) {
        // A null target is rejected at once with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks the provider once.
        instance.dataManager = this.provider.get();
    }
}
