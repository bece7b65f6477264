/*
 * Observer for a String request made by CertUpdatePresenter. Success calls prepareEnterpriseInfo,
 * while a server error and a transport failure both end in applyResultFlag.
 */
package com.selvabex.modulecertificate.apply;

import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class CertUpdateSubmitObserver extends DefaultCertObserver<String> {
    final CertUpdatePresenter outer;

    CertUpdateSubmitObserver(CertUpdatePresenter certUpdatePresenter, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.outer = certUpdatePresenter;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        this.outer.applyResultFlag(callbackBean);
    }

    @Override
    public void setData(String str) {
        this.outer.prepareEnterpriseInfo();
    }

    @Override
    public void onFailure(Throwable th, String str) {
        // A failure has no server bean, so its message is wrapped in a new CallbackBean. Only the
        // description is set on it, and no code.
        CallbackBean<String> callbackBean = new CallbackBean<>();
        callbackBean.setDesc(str);
        this.outer.applyResultFlag(callbackBean);
    }
}
