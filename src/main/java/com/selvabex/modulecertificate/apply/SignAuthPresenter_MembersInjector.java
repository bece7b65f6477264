/*
 * apiProvider supplies the FaceLiveApi that goes into certApi, and appProvider supplies the
 * CertSignApi that goes into authApi; create has the same effect as the constructor.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects both API fields into SignAuthPresenter and fails fast on a null target.
 */
public final class SignAuthPresenter_MembersInjector implements MembersInjector<SignAuthPresenter> {
    private final Provider<FaceLiveApi> apiProvider;
    private final Provider<CertSignApi> appProvider;

    public SignAuthPresenter_MembersInjector(Provider<FaceLiveApi> apiProvider, Provider<CertSignApi> appProvider) {
        this.apiProvider = apiProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<SignAuthPresenter> create(Provider<FaceLiveApi> apiProvider, Provider<CertSignApi> appProvider) {
        return new SignAuthPresenter_MembersInjector(apiProvider, appProvider);
    }

    /**
     * Each provider's get is called once per injection, and its result is assigned to the
     * presenter's package-private field.
     */
    public void injectMembers(SignAuthPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.certApi = this.apiProvider.get();
            instance.authApi = this.appProvider.get();
        }
    }
}
