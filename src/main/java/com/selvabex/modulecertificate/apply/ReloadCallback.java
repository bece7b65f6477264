/*
 * On success the result object is ignored and ApplyCertModel re-checks the certificate status; an
 * error message is shown as a toast.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ResultCallback;

class ReloadCallback implements ResultCallback<Object> {
    final ApplyCertModel owner;

    ReloadCallback(ApplyCertModel model) {
        this.owner = model;
    }

    @Override
    public void onError(String s) {
        ToastUtils.getInstance().show(s);
    }

    @Override
    public void onSuccess(Object obj) {
        owner.checkCertStatus();
    }
}
