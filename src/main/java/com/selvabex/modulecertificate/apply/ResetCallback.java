/*
 * Observer in the revoke flow: both a server error and success continue to applyTrustServer, so a
 * server error does not stop the flow. Other failures fall back to DefaultCertObserver's own
 * handling.
 */
package com.selvabex.modulecertificate.apply;

import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class ResetCallback extends DefaultCertObserver<String> {

    final CertRevokePresenter presenter;

    ResetCallback(CertRevokePresenter outer, PageLoadManager loader) {
        super(loader);
        this.presenter = outer;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        presenter.applyTrustServer();
    }

    @Override
    public void setData(String result) {
        presenter.applyTrustServer();
    }

}
