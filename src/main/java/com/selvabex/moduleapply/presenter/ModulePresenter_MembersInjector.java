/*
 * Member injector that writes a UserApi taken from its provider into ModulePresenter.component;
 * create is a static factory that calls the constructor.
 */
package com.selvabex.moduleapply.presenter;

import com.selvabex.middleware.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulePresenter_MembersInjector implements MembersInjector<ModulePresenter> {
    private final Provider<UserApi> componentProvider;

    public ModulePresenter_MembersInjector(Provider<UserApi> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<ModulePresenter> create(Provider<UserApi> componentProvider) {
        return new ModulePresenter_MembersInjector(componentProvider);
    }

    @Override
    public void injectMembers(ModulePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called on each injection, so each presenter receives whatever the
        // provider returns at that moment.
        instance.component = (UserApi) this.componentProvider.get();
    }
}
