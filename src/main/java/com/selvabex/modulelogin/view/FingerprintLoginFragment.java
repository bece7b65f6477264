/*
 * Fingerprint login screen built on BaseFragment with AccountLoginPresenter and no model. loadData
 * routes the switch, fingerprint and back controls to this fragment's onClick, and initData asks
 * the presenter to show the login info. onClick dispatches by view id: the fingerprint icon starts
 * listening for the login state, back returns, and the switch button posts ServerStatusCode 7.
 */
package com.selvabex.modulelogin.view;

import android.view.View;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.FingerLoginBindingBase;
import com.selvabex.modulelogin.presenter.AccountLoginPresenter;

public class FingerprintLoginFragment extends BaseFragment<AccountLoginPresenter, DataObserver, FingerLoginBindingBase> {

    @Override
    protected void loadData() {
        binding.switchLoginWayButton.setOnClickListener(this);
        binding.ivFingerWay.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected DataObserver createModel() {
        // Returns null because this screen uses no DataObserver model.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_login_by_fingerprint;
    }

    @Override
    protected AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenter();
    }

    @Override
    protected void initData() {
        presenter.showLoginInfo();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Ids are compared with if/else chains, which works whether or not the LoginViewIds values
        // are compile-time constants.
        int id = v.getId();
        if (id == LoginViewIds.ivFingerWay) {
            presenter.listenLoginState();
        } else if (id == LoginViewIds.ivBack) {
            activity.onBackPressed();
        } else if (id == LoginViewIds.switchLoginWayButton) {
            // The same code 7 that the password and lock pattern login screens post from their
            // switch controls.
            postEvent(new ServerStatusCode(7));
        }
    }
}
