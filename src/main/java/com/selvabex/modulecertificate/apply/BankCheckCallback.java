/*
 * Callback for a bank check started from CertUpdatePresenter. On success it ignores the returned
 * code and has the owner set the remembered bank name and continue the update; errors go to
 * CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 操作完成的回调
 */
class BankCheckCallback implements ResultCallback<String> {
    final String bankName;
    final CertUpdatePresenter owner;

    BankCheckCallback(CertUpdatePresenter owner, String bankName) {
        this.owner = owner;
        this.bankName = bankName;
    }

    @Override
    public void onError(String errorMessage) {
        CallbackUtils.showError(this, errorMessage);
    }

    @Override
    public void onSuccess(String code) {
        owner.setBankAndUpdate(bankName);
    }
}
