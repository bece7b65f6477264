/*
 * On success continues CertRenewPresenter with setPushAccountsId, passing the method type stored
 * at construction and not reading the result string. On error the message goes to
 * CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class RenewSignCallback implements ResultCallback<String>{
    final CertRenewPresenter owner;
    final String param;
    RenewSignCallback(CertRenewPresenter owner, String methodType) {
        this.owner = owner;
        this.param=methodType;
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.showError(this,msg);
    }

    @Override
    public void onSuccess(String result) {
        owner.setPushAccountsId(param);
    }
}
