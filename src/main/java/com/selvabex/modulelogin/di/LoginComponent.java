/*
 * Declares one inject overload per login presenter type, and DaggerLoginComponent implements them.
 * Java picks the overload from the argument's static type. Adding a presenter therefore needs a
 * new method here and a matching injector in the implementation.
 */
package com.selvabex.modulelogin.di;

import com.selvabex.modulelogin.presenter.AccountCancelPresenter;
import com.selvabex.modulelogin.presenter.AccountLoginPresenter;
import com.selvabex.modulelogin.presenter.FingerprintPresenter;
import com.selvabex.modulelogin.presenter.GestureLoginPresenter;
import com.selvabex.modulelogin.presenter.LoginPresenter;
import com.selvabex.modulelogin.presenter.PasswordPresenter;
import com.selvabex.modulelogin.presenter.RegisterPresenter;

public interface LoginComponent {

    void inject(LoginPresenter presenter);

    void inject(RegisterPresenter presenter);

    void inject(AccountCancelPresenter presenter);

    void inject(FingerprintPresenter presenter);

    void inject(PasswordPresenter presenter);

    void inject(AccountLoginPresenter presenter);

    void inject(GestureLoginPresenter presenter);

}
