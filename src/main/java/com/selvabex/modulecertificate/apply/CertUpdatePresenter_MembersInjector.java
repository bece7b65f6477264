/*
 * Dagger members injector for CertUpdatePresenter. It copies one instance from each of its three
 * providers into the presenter's package-private API fields.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the three API fields of CertUpdatePresenter; the activity calls the component's inject
 * from its constructor.
 */
public final class CertUpdatePresenter_MembersInjector implements MembersInjector<CertUpdatePresenter> {

    /**
     * Providers are stored instead of instances, so each injectMembers call asks every provider
     * for get() again. Whether presenters share instances depends on each binding's scope.
     */
    private final Provider<CertApi> service;
    private final Provider<UserApi> policyProvider;
    private final Provider<ScanApi> regionProvider;

    public CertUpdatePresenter_MembersInjector(Provider<CertApi> service,
                                             Provider<UserApi> policyProvider, Provider<ScanApi> regionProvider){
        this.service = service;
        this.policyProvider = policyProvider;
        this.regionProvider = regionProvider;
    }

    public static MembersInjector<CertUpdatePresenter> create(Provider<CertApi> service,
                                                              Provider<UserApi> policyProvider, Provider<ScanApi> regionProvider) {
        return new CertUpdatePresenter_MembersInjector(service, policyProvider, regionProvider);
    }

    @Override
    public void injectMembers(CertUpdatePresenter instance) {
        // A null target throws before any provider is used. The CertApi provider, held here as
        // service, fills serviceClient. policyProvider and regionProvider fill the fields of the
        // same names.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.serviceClient = service.get();
            instance.policyProvider=policyProvider.get();
            instance.regionProvider=regionProvider.get();
        }
    }


}
