package com.selvabex.modulecertificate.apply;

import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * Policy step observer: server errors and transport failures both go to applyResultFlag, and
 * success goes on to the trust server.
 */
class PersonCertCallback extends DefaultCertObserver<String> {

    final CertRevokePresenter presenter;

    PersonCertCallback(CertRevokePresenter outer, PageLoadManager loader) {
        super(loader);
        this.presenter = outer;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        presenter.applyResultFlag(callbackBean);
    }

    @Override
    public void setData(String result) {
        presenter.applyTrustServer();
    }

    @Override
    public void onFailure(Throwable t, String errorMessage) {
        // Wraps the failure message in a CallbackBean so both error paths share the same handler.
        CallbackBean<String> callbackBean = new CallbackBean<>();
        callbackBean.setDesc(errorMessage);
        presenter.applyResultFlag(callbackBean);
    }

}
