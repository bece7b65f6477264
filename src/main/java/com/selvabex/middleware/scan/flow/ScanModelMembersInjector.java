/*
 * Dagger members injector that fills ScanModel's apiService and dataService from the two providers
 * given at creation.
 */
package com.selvabex.middleware.scan.flow;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class ScanModelMembersInjector implements MembersInjector<ScanModel> {
    private final Provider<ScanApi> apiService;
    private final Provider<CertApi> dataService;

    public ScanModelMembersInjector(Provider<ScanApi> apiService, Provider<CertApi> dataService) {
        this.apiService = apiService;
        this.dataService = dataService;
    }

    public static MembersInjector<ScanModel> create(Provider<ScanApi> apiService, Provider<CertApi> dataService) {
        return new ScanModelMembersInjector(apiService, dataService);
    }

    @Override
    public void injectMembers(ScanModel instance) {
        // A null target is rejected with an exception instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the providers anew, so whether instances are shared depends on the
            // providers' scope.
            instance.apiService = this.apiService.get();
            instance.dataService = this.dataService.get();
        }
    }
}
