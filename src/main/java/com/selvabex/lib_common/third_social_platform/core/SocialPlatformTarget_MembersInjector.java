/*
 * Dagger members injector that fills SocialPlatformTarget's package-private client field from an
 * AuthService provider.
 */
package com.selvabex.lib_common.third_social_platform.core;

import com.selvabex.lib_common.net.api.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects {@link SocialPlatformTarget}'s sign-in service, as the social component's generated code
 * expects.
 */
public final class SocialPlatformTarget_MembersInjector implements MembersInjector<SocialPlatformTarget> {

    private final Provider<AuthService> clientProvider;

    public SocialPlatformTarget_MembersInjector(Provider<AuthService> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static MembersInjector<SocialPlatformTarget> create(Provider<AuthService> clientProvider) {
        return new SocialPlatformTarget_MembersInjector(clientProvider);
    }

    @Override
    public void injectMembers(SocialPlatformTarget instance) {
        // A null target throws NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so whether two targets share one AuthService
        // depends on the provider.
        instance.client = clientProvider.get();
    }
}
