package com.selvabex.modulenews.viewmodel;

import com.selvabex.middleware.api.MediaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets OrderListViewModel's newsApi from a MediaApi provider on each
 * injectMembers call.
 */
public final class OrderListViewModelMembersInjector
        implements MembersInjector<OrderListViewModel> {
    private final Provider<MediaApi> provider;

    public OrderListViewModelMembersInjector(Provider<MediaApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<OrderListViewModel> create(
            Provider<MediaApi> provider) {
        return new OrderListViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderListViewModel instance) {
        // Rejects a null target before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider each time, so sharing one MediaApi depends on its scope.
        instance.newsApi = provider.get();
    }
}
