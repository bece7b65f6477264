/*
 * Dagger members injector for SetPinPresenter that writes the CertSignApi provider's value into
 * dataService, which therefore cannot be private.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertSignApi;

import javax.inject.Provider;

public final class SetPinPresenter_MembersInjector implements MembersInjector<SetPinPresenter> {
    private final Provider<CertSignApi> dataServiceProvider;

    public SetPinPresenter_MembersInjector(Provider<CertSignApi> dataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
    }

    public static MembersInjector<SetPinPresenter> create(Provider<CertSignApi> dataServiceProvider) {
        return new SetPinPresenter_MembersInjector(dataServiceProvider);
    }

    @Override
    public void injectMembers(SetPinPresenter instance) {
        // A null instance fails with NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataService = dataServiceProvider.get();
    }
}
