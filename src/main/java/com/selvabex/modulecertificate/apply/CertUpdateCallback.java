/*
 * Completion handler for pushing an updated certificate. On success it toasts that the update
 * succeeded and posts an event through the owner's activity with the certificate's type code and
 * 115. onError2 does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ActionCallback;

class CertUpdateCallback implements ActionCallback {

    final CertUpdatePresenter owner;

    CertUpdateCallback(CertUpdatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        ToastUtils.getInstance().show("证书更新成功");
        owner.activity.postEvent(owner.certItem.getTypeCode(), 115);
    }

    @Override
    public void onError2(String code) {

    }
}
