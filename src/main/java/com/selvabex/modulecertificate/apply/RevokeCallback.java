/*
 * Action callback for a finished revocation. On success it shows a toast, deletes the local
 * certificate entry and posts event 118 with the certificate's type code. Errors are ignored.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.callback.ActionCallback;

class RevokeCallback implements ActionCallback {

    final CertRevokePresenter presenter;

    RevokeCallback(CertRevokePresenter outer) {
        this.presenter = outer;
    }

    @Override
    public void onError2(String errorMessage) {
    }

    @Override
    public void onSuccess() {
        ToastUtils.getInstance().show("证书注销成功");
        // The local entry is keyed by card number, unified code and trust number taken from the
        // presenter's certItem.
        CertListDao.removeCert(presenter.certItem.getCardNo(), presenter.certItem.getUnifiedCode(), presenter.certItem.getTrustNo());
        presenter.activity.postEvent(presenter.certItem.getTypeCode(), 118);
    }

}
