/*
 * Observes a scan-middleware request for the presenter and turns its outcome into the presenter's
 * next step. A successful response overwrites the presenter's shared callbackUrl and response,
 * then its action code picks sign, prepareEncrypt or decrypt. Failures are routed to handleError,
 * handleFailure or pushErrorCode. The retryable flag and the response given at construction are
 * used only on the failure path.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

/*package-local*/ class CallbackSignObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;
    final boolean retryable;
    /**
     * The response captured at construction, separate from the one passed to onSuccess; onFailure
     * reads its callback URL for the error handler.
     */
    final ScanResponseBody response;

    CallbackSignObserver(ScanSignPresenter owner,
                         ScanResponseBody request,
                         boolean retryable,
                         ScanResponseBody response) {
        super(request);
        this.owner = owner;
        this.retryable = retryable;
        this.response = response;
    }

    @Override
    public void onActionEnd(ScanResponseBody response) {
        // Base handling runs first, and only then does the presenter hide loading and reset its
        // state.
        super.onActionEnd(response);
        owner.hideLoading();
        owner.reset();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        owner.handleError(retryable, response.getCallBackUrl(), msg);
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
        // A missing or empty callback URL keeps the previous value, so later steps keep the last
        // known URL.
        if (!EmptyUtil.isNullOrEmptyString(nextUrl)) {
            owner.callbackUrl = nextUrl;
        }
        owner.response = response;
        // An action other than 2, 3 or 4 matches no case and leaves only callbackUrl and response
        // updated.
        switch (response.getAction()) {
            case "2":
                owner.sign();
                break;
            case "3":
                owner.prepareEncrypt();
                break;
            case "4":
                owner.decrypt();
                break;
        }
    }
}
