/*
 * Passes the bytes returned by the server into doSign. A server error or a failure only resets the
 * state and dismisses loading.
 */
package com.selvabex.middleware.scansign;

import face.model.CallbackBean;

import com.selvabex.middleware.d.DefaultCertObserver;

class SignDataObserver extends DefaultCertObserver<byte[]> {
    final ScanSignModel presenter;

    SignDataObserver(ScanSignModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServerError(CallbackBean<byte[]> responseBean) {
        // The base server-error handling runs first, then the state is reset.
        super.onServerError(responseBean);
        presenter.resetState();
        presenter.dismissLoading();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // No message is shown on failure; the flow just resets and dismisses loading.
        presenter.resetState();
        presenter.dismissLoading();
    }

    @Override
    public void setData(byte[] bytes) {
        ScanSignModel.doSign(presenter, bytes);
    }
}
