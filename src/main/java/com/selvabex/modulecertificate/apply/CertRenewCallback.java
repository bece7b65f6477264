/*
 * Success handler for the renewal push: it shows a renewal-succeeded toast and posts an event with
 * the certificate's type code and 116 through the presenter's activity, while the error callback
 * does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ActionCallback;

class CertRenewCallback implements ActionCallback {
    final CertRenewPresenter renewActivity;
    CertRenewCallback(CertRenewPresenter renewActivity) {
        this.renewActivity = renewActivity;
    }

    @Override public void onSuccess() {
        ToastUtils.getInstance().show("证书续期成功");
        renewActivity.activity.postEvent(renewActivity.certItem.getTypeCode(), 116);
    }

    @Override public void onError2(String errorResult) {
    }
}
