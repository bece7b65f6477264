/*
 * Dagger members injector that assigns a CertApi from its provider to
 * UndoneTransferPresenter.certApi.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;

import javax.inject.Provider;

public final class UndoneTransferPresenter_MembersInjector implements MembersInjector<UndoneTransferPresenter> {
    private final Provider<CertApi> appProvider;

    public UndoneTransferPresenter_MembersInjector(Provider<CertApi> appProvider) {
        this.appProvider = appProvider;
    }

    public static MembersInjector<UndoneTransferPresenter> create(Provider<CertApi> appProvider) {
        return new UndoneTransferPresenter_MembersInjector(appProvider);
    }

    /**
     * A null target throws; otherwise get is called once per injection, and certApi is assigned
     * before requestData can use it.
     */
    public void injectMembers(UndoneTransferPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.certApi = this.appProvider.get();
        }
    }
}
