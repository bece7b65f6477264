/*
 * Dagger members injector that assigns a ScanApi from its provider to
 * EnterpriseUnlockPresenter.enterpriseApi.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class EnterpriseUnlockPresenter_MembersInjector implements MembersInjector<EnterpriseUnlockPresenter> {
    private final Provider<ScanApi> apiProvider;


    public EnterpriseUnlockPresenter_MembersInjector(Provider<ScanApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<EnterpriseUnlockPresenter> create(Provider<ScanApi> apiProvider) {
        return new EnterpriseUnlockPresenter_MembersInjector(apiProvider);
    }

    /**
     * A null target throws a NullPointerException; otherwise the provider's get is called once per
     * injection.
     */
    public void injectMembers(EnterpriseUnlockPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.enterpriseApi = this.apiProvider.get();
        }
    }
}
