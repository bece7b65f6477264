/*
 * Dagger component that fills a ModulePresenter's UserApi field from an AppComponent. The Builder
 * must receive an AppComponent before build. initialize then wraps it in a
 * MiddlewareComponentProvider and hands that provider to ModulePresenter_MembersInjector, and each
 * inject call runs the injector on the given presenter.
 */
package com.selvabex.moduleapply.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.moduleapply.presenter.ModulePresenter;
import com.selvabex.moduleapply.presenter.ModulePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModuleComponent implements ModuleComponent {
    private Provider<UserApi> middlewareProvider;
    private MembersInjector<ModulePresenter> membersInjector;

    private DaggerModuleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The provider is made first because the injector is built around it; the provider copies
     * builder.appComponent at this point.
     */
    private void initialize(final Builder builder) {
        this.middlewareProvider = new MiddlewareComponentProvider(this, builder);
        this.membersInjector = ModulePresenter_MembersInjector.create(this.middlewareProvider);
    }
    @Override
    public void inject(ModulePresenter presenter) {
        this.membersInjector.injectMembers(presenter);
    }

    public static final class Builder {
        AppComponent appComponent;

        private Builder() {
        }

        public ModuleComponent build() {
            // The setter already rejects null, so this fires only when appComponent was never
            // called.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModuleComponent(this);
        }

        public Builder appComponent(AppComponent builder) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(builder);
            return this;
        }
    }
}
