/*
 * Dagger members injector for FindPinCodeActivity. create wraps two providers, and injectMembers
 * takes one value from each and writes it into a field of the activity.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPinCodeActivityMembersInjector implements MembersInjector<FindPinCodeActivity> {
    private final Provider<CertApi> settingsProvider;
    private final Provider<ScanApi> repositoryProvider;

    public FindPinCodeActivityMembersInjector(Provider<CertApi> settingsProvider, Provider<ScanApi> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FindPinCodeActivity> create(Provider<CertApi> settingsProvider, Provider<ScanApi> repositoryProvider) {
        return new FindPinCodeActivityMembersInjector(settingsProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(FindPinCodeActivity instance) {
        // A null instance fails with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The CertApi provider fills accountService and the ScanApi provider fills
            // certService, whatever the provider field names suggest.
            instance.accountService = settingsProvider.get();
            instance.certService = repositoryProvider.get();
        }
    }
}
