/*
 * Screen for cancelling the account. It inflates the un-register layout, lets
 * AccountCancelPresenter drive its state, and passes clicks and activity results to that
 * presenter. The base class creates the presenter from getMVVMMode and the binding from
 * getLayoutResID. initView wires the click listeners, then initData hands control to the
 * presenter.
 */
package com.selvabex.modulelogin.activity;

import android.content.Intent;
import android.view.View;

import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.ActivityAccountUnRegisterBinding;
import com.selvabex.modulelogin.presenter.AccountCancelPresenter;

public class AccountUnRegisterActivity extends BaseMiddleActivity<AccountCancelPresenter, DataObserver, ActivityAccountUnRegisterBinding> {
    @Override
    protected int getLayoutResID() {
        return LayoutIds.login_activity_account_un_register;
    }

    @Override
    protected AccountCancelPresenter getMVVMMode() {
        return new AccountCancelPresenter();
    }

    @Override
    protected void initView() {
        // All three views report to this activity's onClick, which tells them apart by view id.
        mViewDataBinding.cancelButton.setOnClickListener(this);
        mViewDataBinding.submitButton.setOnClickListener(this);
        mViewDataBinding.accountUnRegisterProtocolText.setOnClickListener(this);
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initData() {
        mMVVMMode.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class has handled it, with the request code unfiltered, so the
        // presenter has to match its own request codes.
        mMVVMMode.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == LoginViewIds.tvAccountUnRegisterProtocol) {
            jumpToH5Page("https://service.example:18445/OnlineServiceV3.0/site/v1/mobile/cancelAgreement.html", "");
        } else if (view.getId() == LoginViewIds.btSubmit) {
            mMVVMMode.onRevokeClick();
        }
    }
}
