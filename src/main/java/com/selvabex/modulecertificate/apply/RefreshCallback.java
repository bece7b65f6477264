/*
 * When certificate info loads, this ignores the info itself and has ApplyCertModel re-check the
 * certificate status; an error is shown as a toast.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.certificate.CertificateInfo;
import com.selvabex.middleware.callback.ResultCallback;

class RefreshCallback implements ResultCallback<CertificateInfo> {
    final ApplyCertModel owner;

    RefreshCallback(ApplyCertModel model) {
        this.owner = model;
    }

    @Override
    public void onSuccess(CertificateInfo certificateInfo) {
        owner.checkCertStatus();
    }

    @Override
    public void onError(String s) {
        ToastUtils.getInstance().show(s);
    }
}
