package com.selvabex.modulecertificate.apply;

import c.b_2;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import e.a.a_2;

/**
 * Fills the three service fields of an IdentityVerifyPresenter from the providers it was built
 * with.
 */
public final class CertMembersInjector implements b_2<IdentityVerifyPresenter> {
    private final a_2<FaceLiveApi> configProvider;
    private final a_2<ScanApi> repoProvider;
    private final a_2<UserApi> storeProvider;

    public CertMembersInjector(a_2<FaceLiveApi> configProvider, a_2<ScanApi> repoProvider, a_2<UserApi> storeProvider) {
        this.configProvider = configProvider;
        this.repoProvider = repoProvider;
        this.storeProvider = storeProvider;
    }

    public static b_2<IdentityVerifyPresenter> create(a_2<FaceLiveApi> configProvider, a_2<ScanApi> repoProvider, a_2<UserApi> storeProvider) {
        return new CertMembersInjector(configProvider, repoProvider, storeProvider);
    }

    /**
     * Each call asks every provider again through get(). Whether it returns a new instance or a
     * shared one depends on that provider.
     */
    @Override
    public void injectMembers(IdentityVerifyPresenter instance) {
        // Fails early on null, so no provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider goes to its own field: configProvider to apiService, repoProvider to
        // userService and storeProvider to identityService. Reordering the constructor arguments
        // changes which service lands in which field.
        instance.apiService = configProvider.get();
        instance.userService = repoProvider.get();
        instance.identityService = storeProvider.get();
    }

}
