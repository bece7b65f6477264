/*
 * Dagger members injector for CertRevokePresenter. It sets certRepository from the CertApi
 * provider and userInfoSource from the ScanApi provider, reading each provider once per
 * injectMembers call.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class CertRevokePresenter_MembersInjector implements MembersInjector<CertRevokePresenter> {
    private final Provider<CertApi> configProvider;
    private final Provider<ScanApi> repoProvider;

    /**
     * Argument order is CertApi then ScanApi, the reverse of
     * EnterpriseCertActivity_MembersInjector, so callers of create must follow each class's own
     * order.
     */
    public CertRevokePresenter_MembersInjector(Provider<CertApi> provider, Provider<ScanApi> provider2) {
        this.configProvider = provider;
        this.repoProvider = provider2;
    }

    public static MembersInjector<CertRevokePresenter> create(Provider<CertApi> provider, Provider<ScanApi> provider2) {
        return new CertRevokePresenter_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CertRevokePresenter certRevokePresenter) {
        // A null target throws NullPointerException, and no field is set.
        if (certRevokePresenter != null) {
            certRevokePresenter.certRepository = this.configProvider.get();
            certRevokePresenter.userInfoSource = this.repoProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
