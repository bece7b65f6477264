/*
 * Dagger members injector for NewsDetailViewModel that sets newsApi and orderApi from two
 * providers. Both fields are assigned on each injectMembers call, media API first.
 */
package com.selvabex.modulenews.viewmodel;

import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.api.PlaceholderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailViewModelMembersInjector
        implements MembersInjector<NewsDetailViewModel> {
    /**
     * Supplies the value for the view model's newsApi field.
     */
    private final Provider<MediaApi> newsApiProvider;
    /**
     * Supplies the value for the view model's orderApi field.
     */
    private final Provider<PlaceholderApi> orderApiProvider;

    public NewsDetailViewModelMembersInjector(
            Provider<MediaApi> newsApiProvider,
            Provider<PlaceholderApi> orderApiProvider) {
        this.newsApiProvider = newsApiProvider;
        this.orderApiProvider = orderApiProvider;
    }

    public static MembersInjector<NewsDetailViewModel> create(
            Provider<MediaApi> newsApiProvider,
            Provider<PlaceholderApi> orderApiProvider) {
        return new NewsDetailViewModelMembersInjector(newsApiProvider, orderApiProvider);
    }

    @Override
    public void injectMembers(NewsDetailViewModel instance) {
        // A null target throws at once, before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection; sharing across instances depends on the
        // providers' scopes.
        instance.newsApi = newsApiProvider.get();
        instance.orderApi = orderApiProvider.get();
    }
}
