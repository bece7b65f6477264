/*
 * Observes a scan-middleware request whose outcomes mostly close the flow. Action end, request
 * failure and post failure each show a toast, hide loading and reset the presenter. Only the
 * unsupported-action case goes to handleFailure, and success defers to the base observer.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

/*package-local*/ class ScanActionObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;
    /**
     * Error fixed at construction; its message is the toast text in onFailure, which ignores the
     * failure's own message.
     */
    final ScanErrorCodeBean error;

    ScanActionObserver(ScanSignPresenter owner, ScanResponseBody responseBody, ScanErrorCodeBean error) {
        super(responseBody);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onActionEnd(ScanResponseBody response) {
        owner.showToast(response.getErrorMsg());
        owner.hideLoading();
        owner.reset();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        owner.showToast(error.getMsg());
        owner.hideLoading();
        owner.reset();
    }

    @Override
    public void onNoSupportAction(String path) {
        owner.handleFailure(path);
    }

    @Override
    public void onPostFailure(ScanErrorCodeBean error, String msg) {
        owner.showToast(error.getMsg());
        owner.hideLoading();
        owner.reset();
    }

    @Override
    public void onSuccess(ScanResponseBody response) {
        super.onSuccess(response);
    }
}
