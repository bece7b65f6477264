/*
 * Handles the server reply to a certificate push and keeps the locally stored failed-push record
 * in step with it. On failure it logs the body, saves it through CertPushFailedDao and opens a
 * retry dialog through CertPushHelper. On success it deletes the stored record only when
 * saveTrustServer is true, then notifies the listener. Both listener calls are skipped when
 * pushListener is null.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.callback.ActionCallback;
import com.selvabex.middleware.certificate.storage.CertPushFailedDao;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

final class CertPushCallbackObserver extends WangBanNewObserver<Object> {

    final CertPushToWanBanBody certBody;
    final boolean saveTrustServer;
    final ActionCallback pushListener;
    final CertApi resultCallback;
    final PageLoadManager loadingDialog;

    /**
     * Takes two PageLoadManager arguments: the first goes to the base observer, and the second is
     * stored and handed to the retry dialog.
     */
    CertPushCallbackObserver(PageLoadManager loadingDialog, CertPushToWanBanBody certBody, boolean saveTrustServer, ActionCallback pushListener, CertApi resultCallback, PageLoadManager loadingDialog1) {
        super(loadingDialog);
        this.certBody = certBody;
        this.saveTrustServer = saveTrustServer;
        this.pushListener = pushListener;
        this.resultCallback = resultCallback;
        this.loadingDialog = loadingDialog1;
    }

    @Override
    public void onFailure(Throwable t, String message) {
        LogUtil.logError("pushCertToWBService=:onFailure=" + message);
        LogUtil.logError("pushCertToWBService=:onFailure=" + GsonUtil.toJson(certBody));
        // The body is persisted before the retry dialog is shown, so it stays stored even if no
        // retry succeeds.
        CertPushFailedDao.saveFailedPush(certBody);
        CertPushHelper.showRetryDialog(message, resultCallback, certBody, loadingDialog, pushListener);
    }

    @Override
    public void onFailureMessage(String message) {
        // The base handling runs first, then the same message goes to the listener's onError2.
        super.onFailureMessage(message);
        if (pushListener != null) {
            pushListener.onError2(message);
        }
    }

    @Override
    public void onSuccess(Object data) {
        LogUtil.logError("pushCertToWBService=:onSuccess_urlWB=" + GsonUtil.toJson(data));
        LogUtil.logError("pushCertToWBService=:onSuccess_bodyWB=" + GsonUtil.toJson(certBody));
        if (saveTrustServer) {
            // Deletion is keyed by the body's trust server number, so only a record saved under
            // that same number is removed.
            CertPushFailedDao.deleteFailedPush(certBody.getCertTrustServerNum());
        }
        if (pushListener != null) {
            pushListener.onSuccess();
        }
    }
}
