/*
 * Member injector that fills CertSelectPresenter's certRepository from a CertApi provider; create
 * is a static factory over the constructor.
 */
package com.selvabex.middleware.certselect;

import com.selvabex.middleware.api.CertApi;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CertSelectPresenterMembersInjector implements MembersInjector<CertSelectPresenter> {
    private final Provider<CertApi> repositoryProvider;

    public CertSelectPresenterMembersInjector(Provider<CertApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CertSelectPresenter> create(Provider<CertApi> repositoryProvider) {
        return new CertSelectPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(CertSelectPresenter instance) {
        // A null target is rejected with NullPointerException; otherwise the provider's value is
        // assigned to the package-visible field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.certRepository = repositoryProvider.get();
        }
    }
}
