/*
 * Observes a background certificate push. On success it logs the response and the request, then
 * removes the stored failed-push record by the body's trust server number. On failure it only
 * logs, so the record stays for a later resend by pushFailedCerts.
 */
package com.selvabex.middleware.certificate2;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.certificate.storage.CertPushFailedDao;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

final class CertPushObserver extends WangBanNewObserver<Object> {
    final CertPushToWanBanBody body;

    CertPushObserver(CertPushToWanBanBody body) {
        this.body = body;
    }

    /**
     * This override and the other empty ones below replace the base reactions to token and
     * server-message events with nothing, so none of the base handling for those events runs for
     * this push.
     */
    @Override
    public void onSendTokenInvalidEvent(String message) {
    }

    @Override
    public void onSuccess(Object t) {
        LogUtil.logError("pushCertToWBService=:onSuccess_urlWB=" + GsonUtil.toJson(t));
        LogUtil.logError("pushCertToWBService=:onSuccess_bodyWB=" + GsonUtil.toJson(body));
        CertPushFailedDao.deleteFailedPush(body.getCertTrustServerNum());
    }

    @Override
    public void onFailureMessage(String errorMsg) {
    }

    @Override
    public void onTokenInvalid(String errorMsg) {
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        LogUtil.logError("pushCertToWBService=:onFailure=" + errorMsg);
        LogUtil.logError("pushCertToWBService=:onFailure=" + GsonUtil.toJson(body));
    }
}
