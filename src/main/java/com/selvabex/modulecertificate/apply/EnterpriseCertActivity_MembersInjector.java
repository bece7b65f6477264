/*
 * Dagger members injector for EnterpriseCertActivity. repoProvider supplies the ScanApi stored in
 * certRepository, and configProvider supplies the CertApi stored in userInfoSource, each read once
 * per injectMembers call.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class EnterpriseCertActivity_MembersInjector implements MembersInjector<EnterpriseCertActivity> {
    private final Provider<ScanApi> repoProvider;
    private final Provider<CertApi> configProvider;

    /**
     * Argument order is ScanApi then CertApi, the reverse of CertRevokePresenter_MembersInjector,
     * so callers of create must keep this class's own order.
     */
    public EnterpriseCertActivity_MembersInjector(Provider<ScanApi> provider, Provider<CertApi> provider2) {
        this.repoProvider = provider;
        this.configProvider = provider2;
    }

    public static MembersInjector<EnterpriseCertActivity> create(Provider<ScanApi> provider, Provider<CertApi> provider2) {
        return new EnterpriseCertActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(EnterpriseCertActivity enterpriseCertActivity) {
        // A null target throws NullPointerException, and neither field is set.
        if (enterpriseCertActivity != null) {
            enterpriseCertActivity.certRepository = this.repoProvider.get();
            enterpriseCertActivity.userInfoSource = this.configProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
