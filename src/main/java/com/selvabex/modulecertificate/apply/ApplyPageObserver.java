/*
 * Receives the string result of an apply request for CertRenewPresenter. Success calls isFiveType,
 * while server errors and transport failures both reach applyResultFlag as a CallbackBean.
 */
package com.selvabex.modulecertificate.apply;

import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 申请请求回调观察者
 */
class ApplyPageObserver extends DefaultCertObserver<String>{
    final CertRenewPresenter owner;
    ApplyPageObserver(CertRenewPresenter owner, PageLoadManager loading) {
        super(loading);
        this.owner = owner;
    }

    @Override
    public void onServerError(CallbackBean<String> errorBean) {
        owner.applyResultFlag(errorBean);
    }

    @Override
    public void setData(String s) {
        owner.isFiveType();
    }

    @Override
    public void onFailure(Throwable throwable, String s) {
        // A transport failure has no server bean, so one is built that carries only the message s.
        CallbackBean<String> errorBean = new CallbackBean<>();
        errorBean.setDesc(s);
        owner.applyResultFlag(errorBean);
    }
}
