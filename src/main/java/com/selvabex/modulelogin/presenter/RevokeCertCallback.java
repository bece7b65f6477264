/*
 * Receives the face-verification outcome for AccountCancelPresenter: success sends the account
 * cancellation request again, while both page errors and warnings are shown as an error dialog
 * with the code and message joined by a colon.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.callback.PageCallback;

class RevokeCertCallback implements PageCallback<String> {
    final AccountCancelPresenter presenter;

    RevokeCertCallback(AccountCancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageError(int errorCode, String msg) {
        presenter.showError(errorCode, msg);
    }

    @Override
    public void onSuccess(String data) {
        presenter.revokeAccount();
    }

    @Override
    public void onPageWarning(int resultCode, String msg) {
        presenter.showError(resultCode, msg);
    }
}
