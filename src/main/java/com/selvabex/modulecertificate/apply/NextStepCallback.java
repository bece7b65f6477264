/*
 * On success ends ApplyPersonCertPresenter through finishWithResult; on error it only toasts the
 * message and leaves the presenter untouched.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ActionCallback;

class NextStepCallback implements ActionCallback {
    final ApplyPersonCertPresenter owner;

    NextStepCallback(ApplyPersonCertPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError2(String msg) {
        ToastUtils.getInstance().show(msg);
    }

    @Override
    public void onSuccess() {
        owner.finishWithResult();
    }
}
