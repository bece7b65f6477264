/*
 * Sets the presenter's package-visible service field from a ScanApi provider. The provider is
 * queried on every injectMembers call, and a null target is rejected with a NullPointerException
 * before the provider is touched.
 */
package com.selvabex.modulehome.presenter;

import com.selvabex.middleware.api.ScanApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<ScanApi> serviceProvider;

    public HomePresenter_MembersInjector(Provider<ScanApi> serviceProvider){
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<ScanApi> service){
        return new HomePresenter_MembersInjector(service);
    }

    @Override
    public void injectMembers(HomePresenter instance){
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        } else{
            instance.service = serviceProvider.get();
        }
    }
}
