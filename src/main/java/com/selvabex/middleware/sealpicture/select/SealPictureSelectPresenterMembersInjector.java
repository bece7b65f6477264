/*
 * Dagger members injector for SealPictureSelectPresenter. It sets the presenter's package-visible
 * service field from its provider, and the presenter's constructor triggers it through the app
 * component.
 */
package com.selvabex.middleware.sealpicture.select;

import com.selvabex.middleware.api.ScanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealPictureSelectPresenterMembersInjector implements MembersInjector<SealPictureSelectPresenter> {
    private final Provider<ScanApi> serviceProvider;

    public SealPictureSelectPresenterMembersInjector(Provider<ScanApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<SealPictureSelectPresenter> create(Provider<ScanApi> serviceProvider) {
        return new SealPictureSelectPresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(SealPictureSelectPresenter instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked for a ScanApi on each injection.
            instance.service = serviceProvider.get();
        }
    }
}
