/*
 * Fills the dataManager field of an OrderListFragment with the UserApi from its Provider; create
 * wraps the constructor as a static factory.
 */
package com.selvabex.modulemember.member;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    private final Provider<UserApi> provider;

    public OrderListFragment_MembersInjector(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<UserApi> provider) {
        return new OrderListFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // A null target is rejected at once with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks the provider once.
        instance.dataManager = this.provider.get();
    }
}
