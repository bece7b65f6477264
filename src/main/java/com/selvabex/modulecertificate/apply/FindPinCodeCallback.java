/*
 * Callback for the signing started by ChangePinCodeActivity.prepareEnterpriseInfo: success opens
 * the PIN screen through initRecycler without reading the returned string, and errors go to
 * CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class FindPinCodeCallback implements ResultCallback<String> {
    final ChangePinCodeActivity owner;
    FindPinCodeCallback(ChangePinCodeActivity owner) {
        this.owner=owner;
    }

    @Override
    public void onError(String s) {
        CallbackUtils.showError(this,s);
    }

    @Override
    public void onSuccess(String s) {
        owner.initRecycler();
    }
}
