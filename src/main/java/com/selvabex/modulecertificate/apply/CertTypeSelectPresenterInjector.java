/*
 * Dagger members injector that sets CertTypeSelectPresenter.apiService from a CertApi provider. It
 * calls provider.get() once per injectMembers call and throws NullPointerException for a null
 * presenter.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;

import javax.inject.Provider;

public final class CertTypeSelectPresenterInjector implements MembersInjector<CertTypeSelectPresenter> {

    private final Provider<CertApi> provider;

    public CertTypeSelectPresenterInjector(Provider<CertApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<CertTypeSelectPresenter> create(Provider<CertApi> provider) {
        return new CertTypeSelectPresenterInjector(provider);
    }

    @Override
    public void injectMembers(CertTypeSelectPresenter presenter) {
        if (presenter == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        presenter.apiService = provider.get();
    }
}
