/*
 * Dagger members injector that sets CertListPresenter's service field from a CertApi provider.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.CertApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CertListPresenterMembersInjector implements MembersInjector<CertListPresenter> {

    private final Provider<CertApi> service;


    public CertListPresenterMembersInjector(Provider<CertApi> service){
        this.service = service;
    }

    public static MembersInjector<CertListPresenter> create(Provider<CertApi> service) {
        return new CertListPresenterMembersInjector(service);
    }

    @Override
    public void injectMembers(CertListPresenter instance) {
        // A null target throws before the provider is asked for anything. Otherwise get() is
        // called once per injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.service = service.get();
        }
    }


}
