/*
 * Dagger members injector that sets NewsListViewModel's newsApi from a RestaurantApi provider on
 * each injectMembers call.
 */
package com.selvabex.modulenews.viewmodel;

import com.selvabex.middleware.api.RestaurantApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListViewModelMembersInjector
        implements MembersInjector<NewsListViewModel> {
    private final Provider<RestaurantApi> provider;

    public NewsListViewModelMembersInjector(Provider<RestaurantApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<NewsListViewModel> create(
            Provider<RestaurantApi> provider) {
        return new NewsListViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(NewsListViewModel instance) {
        // Rejects a null target before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider each time, so sharing one RestaurantApi depends on the provider's
        // scope.
        instance.newsApi = provider.get();
    }
}
