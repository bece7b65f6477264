/*
 * Dagger members injector for CertRenewPresenter: create wraps a CertApi provider and a ScanApi
 * provider, and injectMembers assigns them to templateService and pickerRequest.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the template and picker API fields on CertRenewPresenter.
 */
public final class CertRenewPresenter_MembersInjector implements MembersInjector<CertRenewPresenter> {
    private final Provider<CertApi> templateServiceProvider;
    private final Provider<ScanApi> pickerRequestProvider;

    public CertRenewPresenter_MembersInjector(Provider<CertApi> templateServiceProvider,
                                             Provider<ScanApi> pickerRequestProvider) {
        this.templateServiceProvider = templateServiceProvider;
        this.pickerRequestProvider = pickerRequestProvider;
    }

    public static MembersInjector<CertRenewPresenter> create(Provider<CertApi> templateServiceProvider,
                                                             Provider<ScanApi> pickerRequestProvider) {
        return new CertRenewPresenter_MembersInjector(templateServiceProvider, pickerRequestProvider);
    }

    /**
     * Each call reads both providers again, and a null instance throws NullPointerException before
     * either field is written.
     */
    @Override
    public void injectMembers(CertRenewPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.templateService = templateServiceProvider.get();
        instance.pickerRequest = pickerRequestProvider.get();
    }
}
