/*
 * Ends the scan-sign flow whatever the outcome. Success and both failure callbacks all dismiss
 * loading, reset the state and show the message. The page load manager is passed to the base
 * observer, and the string payload is never read.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.scanmiddle.ScanMiddleObserver;

class StringResultObserver extends ScanMiddleObserver<String> {
    final ScanSignModel presenter;

    StringResultObserver(ScanSignModel presenter, PageLoadManager manager) {
        // Unlike StringObserver, this observer hands the PageLoadManager to its base class.
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s, String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // The stack trace is printed before the user-facing cleanup.
        e.printStackTrace();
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
