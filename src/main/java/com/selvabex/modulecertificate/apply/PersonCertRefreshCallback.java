/*
 * After a certificate refresh succeeds, continues ApplyPersonCertPresenter with checkCertStatus
 * without reading the returned CertificateInfo; an error only shows its message as a toast.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.certificate.CertificateInfo;
import com.selvabex.middleware.callback.ResultCallback;

class PersonCertRefreshCallback implements ResultCallback<CertificateInfo> {
    final ApplyPersonCertPresenter owner;

    PersonCertRefreshCallback(ApplyPersonCertPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CertificateInfo bean) {
        owner.checkCertStatus();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.getInstance().show(msg);
    }
}
