/*
 * Hand-written Dagger-style component that wires the home presenter's ScanApi dependency. The
 * Builder must receive an AppComponent before build() is called. Construction then creates a
 * HomeApiProvider that reads that AppComponent and a members injector built over the provider, and
 * inject() hands the presenter to that injector.
 */
package com.selvabex.modulehome.di;

import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.modulehome.presenter.HomePresenter;
import com.selvabex.modulehome.presenter.HomePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 首页页面依赖注入
 */
public final class DaggerHomeComponent implements HomeComponent {
    private Provider<ScanApi> homeApiProvider;

    private MembersInjector<HomePresenter> membersInjector;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: the provider must exist before the members injector is created around it.
     */
    private void initialize(final Builder builder) {
        this.homeApiProvider = new HomeApiProvider(this, builder);
        this.membersInjector = HomePresenter_MembersInjector.create(homeApiProvider);
    }

    @Override
    public void inject(HomePresenter presenter) {
        membersInjector.injectMembers(presenter);
    }

    public static final class Builder {
        AppComponent module;

        private Builder() {
        }

        public Builder setModule(AppComponent module) {
            Preconditions.checkNotNull(module);
            this.module = (AppComponent) module;
            return this;
        }

        public HomeComponent build() {
            // Fails fast when setModule was never called, since the provider would otherwise hold
            // a null module.
            if (module == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerHomeComponent(this);
            }
        }
    }
}
