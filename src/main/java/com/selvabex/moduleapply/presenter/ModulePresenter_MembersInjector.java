package com.selvabex.moduleapply.presenter;

import com.selvabex.middleware.api.UserApi;

public final class ModulePresenter_MembersInjector implements c.b_2<ModulePresenter> {
    private final e.a.a_2<UserApi> componentProvider;

    public ModulePresenter_MembersInjector(e.a.a_2<UserApi> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static c.b_2<ModulePresenter> create(e.a.a_2<UserApi> componentProvider) {
        return new ModulePresenter_MembersInjector(componentProvider);
    }

    @Override
    public void injectMembers(ModulePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.component = (UserApi) this.componentProvider.get();
    }
}
