/*
 * Dagger members injector that fills BaseNewsViewModel's dataApi from a UserApi provider when
 * injection is requested. create is a static factory wrapping the same constructor.
 */
package com.selvabex.modulenews.viewmodel;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNewsViewModelMembersInjector
        implements MembersInjector<BaseNewsViewModel> {
    private final Provider<UserApi> provider;

    public BaseNewsViewModelMembersInjector(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<BaseNewsViewModel> create(
            Provider<UserApi> provider) {
        return new BaseNewsViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseNewsViewModel instance) {
        // Fails fast on a null target instead of letting the field assignment throw later.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every injection, so whether instances share one UserApi depends on
        // the provider's scope.
        instance.dataApi = provider.get();
    }
}
