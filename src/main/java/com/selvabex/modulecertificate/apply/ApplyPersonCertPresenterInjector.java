/*
 * Dagger members injector for ApplyPersonCertPresenter. It holds one provider per API, and
 * injectMembers pulls an instance from each into the presenter's certRepo and userService fields.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class ApplyPersonCertPresenterInjector implements MembersInjector<ApplyPersonCertPresenter> {
    private final Provider<ScanApi> repoProvider;
    private final Provider<CertApi> serviceProvider;

    public ApplyPersonCertPresenterInjector(Provider<ScanApi> repoProvider, Provider<CertApi> serviceProvider) {
        this.repoProvider = repoProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ApplyPersonCertPresenter> create(Provider<ScanApi> repoProvider, Provider<CertApi> serviceProvider) {
        return new ApplyPersonCertPresenterInjector(repoProvider, serviceProvider);
    }

    @Override
    public void injectMembers(ApplyPersonCertPresenter instance) {
        // A null target fails here with a clear message instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.certRepo = repoProvider.get();
        instance.userService = serviceProvider.get();
    }
}
