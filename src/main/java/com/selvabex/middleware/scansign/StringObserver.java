/*
 * Ends the scan-sign flow whatever the outcome. Success and both failure callbacks all dismiss
 * loading, reset the state and show the message. The returned string is never read.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.net.scanmiddle.ScanMiddleObserver;

class StringObserver extends ScanMiddleObserver<String> {
    final ScanSignModel presenter;

    StringObserver(ScanSignModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s, String msg) {
        // A successful response is handled like a failure here, and only the message is shown.
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }

    @Override
    public void onFailureMessage(String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }
}
