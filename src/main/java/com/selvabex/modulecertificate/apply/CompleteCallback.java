/*
 * Passes an action's result back to ApplyCertModel: success calls onCertDone, while an error only
 * shows its message as a toast and the flow goes no further.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ActionCallback;

class CompleteCallback implements ActionCallback {
    final ApplyCertModel owner;

    CompleteCallback(ApplyCertModel model) {
        this.owner = model;
    }

    @Override
    public void onError2(String s) {
        ToastUtils.getInstance().show(s);
    }

    @Override
    public void onSuccess() {
        owner.onCertDone();
    }
}
