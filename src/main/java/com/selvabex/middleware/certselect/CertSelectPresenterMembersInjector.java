package com.selvabex.middleware.certselect;

import com.selvabex.middleware.api.CertApi;

import inject.provider.Source;
import injection.Injector;

/**
 * Fills the presenter's repository field from the provider; the presenter constructor calls into
 * the component to run it.
 */
public final class CertSelectPresenterMembersInjector implements Injector<CertSelectPresenter> {
    private final Source<CertApi> repositoryProvider;

    public CertSelectPresenterMembersInjector(Source<CertApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Injector<CertSelectPresenter> create(Source<CertApi> repositoryProvider) {
        return new CertSelectPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(CertSelectPresenter instance) {
        // Null instances are rejected at once so injection never fails later on a missing field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.certRepository = repositoryProvider.get();
        }
    }
}
