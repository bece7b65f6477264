/*
 * Dagger members injector that fills the three service fields of an IdentityVerifyPresenter from
 * the providers it was built with. Callers obtain it through create or the constructor and then
 * call injectMembers once per presenter; every call asks each provider for a value, so whether
 * presenters share instances depends on how those providers are scoped.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class CertMembersInjector implements MembersInjector<IdentityVerifyPresenter> {
    private final Provider<FaceLiveApi> configProvider;
    private final Provider<ScanApi> repoProvider;
    private final Provider<UserApi> storeProvider;

    public CertMembersInjector(Provider<FaceLiveApi> configProvider, Provider<ScanApi> repoProvider, Provider<UserApi> storeProvider) {
        this.configProvider = configProvider;
        this.repoProvider = repoProvider;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<IdentityVerifyPresenter> create(Provider<FaceLiveApi> configProvider, Provider<ScanApi> repoProvider, Provider<UserApi> storeProvider) {
        return new CertMembersInjector(configProvider, repoProvider, storeProvider);
    }

    @Override
    public void injectMembers(IdentityVerifyPresenter instance) {
        // The null check runs before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled by position, not by matching names: the FaceLiveApi provider fills
        // apiService, the ScanApi provider fills userService and the UserApi provider fills
        // identityService.
        instance.apiService = configProvider.get();
        instance.userService = repoProvider.get();
        instance.identityService = storeProvider.get();
    }

}
