/*
 * Dagger members injector that fills the three API fields of a RealNameAuthPresenter from
 * providers: certService takes the FaceLiveApi, host the ScanApi and userService the UserApi.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyMembersInjector implements MembersInjector<RealNameAuthPresenter> {
    private final Provider<FaceLiveApi> faceLiveApiProvider;
    private final Provider<ScanApi> scanApiProvider;
    private final Provider<UserApi> userApiProvider;

    public ApplyMembersInjector(Provider<FaceLiveApi> faceLiveApiProvider,
                                Provider<ScanApi> scanApiProvider,
                                Provider<UserApi> userApiProvider) {
        this.faceLiveApiProvider = faceLiveApiProvider;
        this.scanApiProvider = scanApiProvider;
        this.userApiProvider = userApiProvider;
    }

    /**
     * Static factory that wraps the three providers in a new injector, matching the constructor's
     * argument order.
     */
    public static MembersInjector<RealNameAuthPresenter> create(Provider<FaceLiveApi> faceLiveApiProvider,
                                                                Provider<ScanApi> scanApiProvider,
                                                                Provider<UserApi> userApiProvider) {
        return new ApplyMembersInjector(faceLiveApiProvider, scanApiProvider, userApiProvider);
    }

    /**
     * Each call asks every provider for a value again, so whether two presenters share an API
     * object depends on how each provider is bound.
     */
    @Override
    public void injectMembers(RealNameAuthPresenter instance) {
        // A null target fails at once with a NullPointerException and its message, before any
        // field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.certService = faceLiveApiProvider.get();
        instance.host = scanApiProvider.get();
        instance.userService = userApiProvider.get();
    }
}
