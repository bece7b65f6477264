/*
 * Wires the login module's presenters to APIs obtained from an outer AppComponent. Builder takes
 * that AppComponent, and build() checks it and constructs the component. initialize wraps each API
 * in a provider that asks AppComponent on every get, then builds one members injector per
 * presenter from those providers. Each inject overload hands the presenter to its injector, so
 * fields are filled when inject is called, not when the presenter is created. The UserApi provider
 * is shared by six of the injectors.
 */
package com.selvabex.modulelogin.di;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.modulelogin.presenter.AccountCancelPresenter;
import com.selvabex.modulelogin.presenter.AccountCancelPresenter_MembersInjector;
import com.selvabex.modulelogin.presenter.AccountLoginPresenter;
import com.selvabex.modulelogin.presenter.AccountLoginPresenterFactory;
import com.selvabex.modulelogin.presenter.FingerprintPresenter;
import com.selvabex.modulelogin.presenter.GestureLoginPresenter;
import com.selvabex.modulelogin.presenter.GestureLoginPresenterFactory;
import com.selvabex.modulelogin.presenter.LoginPresenter;
import com.selvabex.modulelogin.presenter.LoginPresenter_MembersInjector;
import com.selvabex.modulelogin.presenter.PasswordPresenter;
import com.selvabex.modulelogin.presenter.PasswordPresenterFactory;
import com.selvabex.modulelogin.presenter.RegisterPresenter;
import com.selvabex.modulelogin.presenter.RegisterPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * The shared UserApi source, backed by UserApiProvider.
   */
  private Provider<UserApi> coreProvider;

  /**
   * The injector for PasswordPresenter, built by PasswordPresenterFactory.
   */
  private MembersInjector<PasswordPresenter> loginInjector;

  private MembersInjector<LoginPresenter> loginPresenterInjector;

  private Provider<FaceLiveApi> faceLiveApiProvider;

  private Provider<ScanApi> scanApiProvider;

  private MembersInjector<RegisterPresenter> registerPresenterInjector;

  private Provider<CertApi> certApiProvider;

  private MembersInjector<AccountCancelPresenter> accountCancelPresenterInjector;

  private MembersInjector<AccountLoginPresenter> accountLoginPresenterInjector;

  private MembersInjector<GestureLoginPresenter> gestureLoginPresenterInjector;

  /**
   * Private, so instances come only through Builder.build, which has already rejected a missing
   * dependency.
   */
  private DaggerLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is assigned before the injector that takes it, because
   * create receives the field's current value. A later assignment would leave that injector
   * holding null.
   */
  private void initialize(final Builder builder) {

    this.coreProvider = new UserApiProvider(this, builder);
    this.loginInjector = PasswordPresenterFactory.create(coreProvider);
    this.loginPresenterInjector = LoginPresenter_MembersInjector.create(coreProvider);
    this.faceLiveApiProvider = new FaceLiveApiProvider(this, builder);
    this.scanApiProvider = new ScanApiProvider(this, builder);
    // RegisterPresenter gets three sources, UserApi, FaceLiveApi and ScanApi, passed in that
    // order.
    this.registerPresenterInjector =
        RegisterPresenter_MembersInjector.create(coreProvider, faceLiveApiProvider, scanApiProvider);
    this.certApiProvider = new CertApiProvider(this, builder);
    // The argument order here is scan, cert, user, unlike the register injector; it must match the
    // parameter order of this create.
    this.accountCancelPresenterInjector =
        AccountCancelPresenter_MembersInjector.create(
            scanApiProvider, certApiProvider, coreProvider);
    this.accountLoginPresenterInjector = AccountLoginPresenterFactory.create(coreProvider);
    this.gestureLoginPresenterInjector = GestureLoginPresenterFactory.create(coreProvider);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    loginPresenterInjector.injectMembers(presenter);
  }

  @Override
  public void inject(RegisterPresenter presenter) {
    registerPresenterInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AccountCancelPresenter presenter) {
    accountCancelPresenterInjector.injectMembers(presenter);
  }

  /**
   * FingerprintPresenter gets a no-op injector, so this call leaves the presenter unchanged and no
   * field is kept for it.
   */
  @Override
  public void inject(FingerprintPresenter presenter) {
    MembersInjectors.noOp()
        .injectMembers(presenter);
  }

  @Override
  public void inject(PasswordPresenter presenter) {
    loginInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AccountLoginPresenter presenter) {
    accountLoginPresenterInjector.injectMembers(presenter);
  }

  @Override
  public void inject(GestureLoginPresenter presenter) {
    gestureLoginPresenterInjector.injectMembers(presenter);
  }

  public static final class Builder {
    AppComponent dependency;

    private Builder() {}

    /**
     * checkNotNull rejects null at once with a NullPointerException. Calling this again replaces
     * the earlier value.
     */
    public Builder dependency(AppComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Without a prior dependency call the field is still null. Building then fails here with an
     * IllegalStateException naming AppComponent, instead of later inside a provider.
     */
    public LoginComponent build() {
      if (dependency == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}
