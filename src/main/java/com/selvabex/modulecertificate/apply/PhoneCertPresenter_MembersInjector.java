/*
 * Dagger members injector for PhoneCertPresenter that sets certApi from its single UserApi
 * provider. A null target throws NullPointerException instead of being injected.
 */
package com.selvabex.modulecertificate.apply;

import dagger.MembersInjector;

import com.selvabex.middleware.api.UserApi;

import javax.inject.Provider;

public final class PhoneCertPresenter_MembersInjector implements MembersInjector<PhoneCertPresenter> {
    private final Provider<UserApi> provider;

    public PhoneCertPresenter_MembersInjector(Provider<UserApi> provider2) {
        this.provider = provider2;
    }

    /**
     * Static factory over the constructor; each later injectMembers call reads the provider once.
     */
    public static MembersInjector<PhoneCertPresenter> create(Provider<UserApi> provider2) {
        return new PhoneCertPresenter_MembersInjector(provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PhoneCertPresenter phoneCertPresenter) {
        if (phoneCertPresenter != null) {
            phoneCertPresenter.certApi = this.provider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
