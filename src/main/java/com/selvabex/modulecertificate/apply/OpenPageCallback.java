/*
 * Result callback that ignores the returned string on success and calls the owner's submitApply
 * with the accounts id given at construction. Errors go to CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class OpenPageCallback implements ResultCallback<String> {

    final BaseCertApplyPresenter owner;
    final String name;

    OpenPageCallback(BaseCertApplyPresenter owner, String accountsId) {
        this.owner = owner;
        this.name = accountsId;
    }

    @Override
    public void onSuccess(String data) {
        owner.submitApply(name);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.showError(this, error);
    }
}
