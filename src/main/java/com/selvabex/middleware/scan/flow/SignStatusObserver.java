/*
 * Observes a sign-status request. On success it keeps a non-empty callback URL, stores the
 * response and dispatches: 2 signs, 3 prepares encryption, and 1 or 4 decrypt. Action end goes to
 * handleSignResponse, request failures to handleError with retry off, and post failures to
 * pushErrorCode.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

/*package-local*/ class SignStatusObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;

    SignStatusObserver(ScanSignPresenter owner, ScanResponseBody responseBody) {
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
        LogUtil.logError("GZCASignModel", GsonUtil.toJson(response));
        String nextUrl = response.getCallBackUrl();
        if (!EmptyUtil.isNullOrEmptyString(nextUrl)) {
            owner.callbackUrl = nextUrl;
        }
        owner.response = response;
        switch (response.getAction()) {
            case "2":
                owner.sign();
                break;
            case "3":
                owner.prepareEncrypt();
                break;
            // Here action 1 leads to decrypt, while SignActionObserver sends 1 to prepareEncrypt
            // and SignPushObserver sends it to sign. The same code therefore means a different
            // step depending on which request is being observed.
            case "1":
            case "4":
                owner.decrypt();
                break;
        }
    }
}
