/*
 * Observes the request that pushes a signature value to the server. On success it logs the
 * response, keeps a non-empty callback URL, stores the response and calls sign when the action is
 * 1 or 2; any other action only updates that state. Action end goes to handleSignResponse, request
 * failures to handleError as not retryable, post failures to pushErrorCode.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

/*package-local*/ class SignPushObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;

    SignPushObserver(ScanSignPresenter owner, ScanResponseBody responseBody) {
        super(responseBody);
        this.owner = owner;
    }

    @Override
    public void onActionEnd(ScanResponseBody response) {
        owner.handleSignResponse(response);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        owner.handleError(false, owner.callbackUrl, msg);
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
        LogUtil.logError("GZCASignModel推送签名值服务端响应结果", GsonUtil.toJson(response));
        // An absent or empty URL in the response keeps the presenter's previous callbackUrl.
        String nextUrl = response.getCallBackUrl();
        if (!EmptyUtil.isNullOrEmptyString(nextUrl)) {
            owner.callbackUrl = nextUrl;
        }
        owner.response = response;
        switch (response.getAction()) {
            // 开始签名
            case "2":
            case "1":
                owner.sign();
                break;
        }
    }
}
