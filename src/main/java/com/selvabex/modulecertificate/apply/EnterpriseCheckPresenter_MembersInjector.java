/*
 * Dagger members injector for EnterpriseCheckPresenter. It holds one provider for each injected
 * field, and on injectMembers writes each provider's value into pageService, apiService and
 * appConfig. The direct assignments need those fields to be non-private.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class EnterpriseCheckPresenter_MembersInjector implements MembersInjector<EnterpriseCheckPresenter> {
    private final Provider<UserApi> pageServiceProvider;
    private final Provider<ScanApi> apiServiceProvider;
    private final Provider<CertApi> appConfigProvider;

    public EnterpriseCheckPresenter_MembersInjector(Provider<UserApi> pageServiceProvider,
            Provider<ScanApi> apiServiceProvider, Provider<CertApi> appConfigProvider) {
        this.pageServiceProvider = pageServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<EnterpriseCheckPresenter> create(Provider<UserApi> pageServiceProvider,
            Provider<ScanApi> apiServiceProvider, Provider<CertApi> appConfigProvider) {
        return new EnterpriseCheckPresenter_MembersInjector(pageServiceProvider, apiServiceProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(EnterpriseCheckPresenter instance) {
        // A null instance fails with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pageService = pageServiceProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.appConfig = appConfigProvider.get();
    }
}
