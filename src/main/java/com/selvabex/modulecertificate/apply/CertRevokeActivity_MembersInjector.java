package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

/**
 * Injects CertApi into certRepository and ScanApi into userInfoSource, the reverse of the
 * enterprise injector; keep the pairing exact.
 */
public final class CertRevokeActivity_MembersInjector implements MembersInjector<CertRevokeActivity2> {
    private final Provider<CertApi> configProvider;
    private final Provider<ScanApi> repoProvider;

    public CertRevokeActivity_MembersInjector(Provider<CertApi> provider, Provider<ScanApi> provider2) {
        this.configProvider = provider;
        this.repoProvider = provider2;
    }

    public static MembersInjector<CertRevokeActivity2> create(Provider<CertApi> provider, Provider<ScanApi> provider2) {
        return new CertRevokeActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CertRevokeActivity2 certRevokeActivity2) {
        // A null activity throws NullPointerException; nothing is assigned partially.
        if (certRevokeActivity2 != null) {
            certRevokeActivity2.certRepository = this.configProvider.get();
            certRevokeActivity2.userInfoSource = this.repoProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
