/*
 * Dagger members injector that fills the two API fields of ChangePinCodeActivity. apiProvider
 * supplies the ScanApi that lands in requestHolder, and appProvider supplies the CertApi that
 * lands in apiRepository. create is a static factory with the same effect as the constructor.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;

import javax.inject.Provider;

public final class ChangePinCodeActivity_MembersInjector implements MembersInjector<ChangePinCodeActivity> {
    private final Provider<ScanApi> apiProvider;
    private final Provider<CertApi> appProvider;

    public ChangePinCodeActivity_MembersInjector(Provider<ScanApi> apiProvider, Provider<CertApi> appProvider) {
        this.apiProvider = apiProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<ChangePinCodeActivity> create(Provider<ScanApi> apiProvider, Provider<CertApi> appProvider) {
        return new ChangePinCodeActivity_MembersInjector(apiProvider, appProvider);
    }

    /**
     * A null target throws at once. Otherwise each provider's get is called once per injection,
     * and its result is assigned directly to the activity's field.
     */
    public void injectMembers(ChangePinCodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.requestHolder = this.apiProvider.get();
            instance.apiRepository = this.appProvider.get();
        }
    }
}
