/*
 * Observes a scan-middleware request for the presenter. On success it records a non-empty callback
 * URL and the response, then dispatches on the action code to decrypt, showPreview, prepareEncrypt
 * or sign. It is the only observer here with a preview branch. Action end is handed to
 * handleResponse, and failures end either in an unsupported-QR dialog or in a toast.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;
import com.selvabex.middleware.utils.DialogUtils;

/*package-local*/ class CertSignObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;

    CertSignObserver(ScanSignPresenter owner, String message) {
        super(message);
        this.owner = owner;
    }

    @Override
    public void onActionEnd(ScanResponseBody response) {
        owner.handleResponse(response);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // Three exact failure messages end the flow: loading is hidden, state is reset and the
        // unsupported-QR dialog is shown for the current callback URL.
        if ("MalformedJsonException".equals(msg) || "数据解析错误".equals(msg) || "未知地址".equals(msg)) {
            owner.hideLoading();
            owner.reset();
            DialogUtils.showUnsupportedQrDialog(owner.callbackUrl, owner.activity);
        } else {
            // Any other message is only toasted and loading hidden; presenter state is not reset
            // on this path.
            owner.showToast(msg);
            owner.hideLoading();
        }

    }

    @Override
    public void onNoSupportAction(String path) {
        owner.handleFailure(path);
    }

    @Override
    public void onPostFailure(ScanErrorCodeBean error, String msg) {
        owner.pushErrorCode(error, msg);
    }

    @Override
    public void onSuccess(ScanResponseBody response) {
        LogUtil.logError("GZCASignModel", GsonUtil.toJson(response));
        String nextUrl = response.getCallBackUrl();
        if (!EmptyUtil.isNullOrEmptyString(nextUrl)) {
            owner.callbackUrl = nextUrl;
        }
        owner.response = response;
        // Unlisted actions match no case, so only callbackUrl and response change.
        switch (response.getAction()) {
            case "4":
                owner.decrypt();
                break;
            case "5":
                owner.showPreview();
                break;
            case "3":
                owner.prepareEncrypt();
                break;
            case "2":
                owner.sign();
                break;
        }

    }
}
