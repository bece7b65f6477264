/*
 * Observer for the PIN check that CertPusher starts. It reaches the dialog, the listener and the
 * certificate through the owning CertPusher's package-private fields.
 */
package com.selvabex.middleware.certificate.push;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.utils.CertRefreshUtils;
import com.selvabex.middleware.utils.DialogUtils;

import app.common.util.EmptyUtil;
import face.model.CallbackBean;

/**
 * CertPusher 校验 PIN 请求的回调
 */
class CertPushCallback extends DefaultCertObserver<Integer> {

    /**
     * Holds the PIN text typed into the dialog, which CertPusher passes in as this value.
     */
    final String certNo;
    final CertPusher owner;

    CertPushCallback(CertPusher owner, String certNo) {
        this.owner = owner;
        this.certNo = certNo;
    }

    @Override public void onServerError(CallbackBean<Integer> s) {
        // Non-empty data means the server is only reporting a message, which is shown as a toast.
        // Empty data is treated as a locked PIN: the dialog closes, the lock dialog is shown and
        // the certificate is refreshed.
        if (!EmptyUtil.isEmpty(s.getData())) {
            ToastUtils.getInstance().show(s.getDesc());
        } else {
            owner.certStore.cancel();
            DialogUtils.showPinLockedDialog(owner.certItem, owner.forceUpdate);
            CertRefreshUtils.refreshCertificate(owner.certItem);
        }
    }

    @Override public void setData(Integer t) {
        owner.listener.onValueWithExtra(certNo, owner.dataSource);
        owner.certStore.cancel();
    }
}
