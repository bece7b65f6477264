/*
 * Handles the reply to the authorization-code check for an AuthorizePresenter. On success it
 * records two things on the presenter: the certificate type code, and whether that code is a
 * personal type. It then hands the bean back to the presenter to be routed by operation type. Both
 * failure callbacks show the message in the presenter's error dialog.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeResponseBean;
import com.selvabex.middleware.utils.CertUtils;

/**
 * 授权码验证观察者
 */
class AuthorizeCodeObserver extends WangBanNewObserver<AuthorizeCodeResponseBean> {
    final AuthorizePresenter presenter;

    AuthorizeCodeObserver(AuthorizePresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthorizeCodeResponseBean bean) {
        //证书类型码
        presenter.certTypeCode = bean.getCertTypeCode();
        // Both fields are written before handleResponse runs, because fillCertItem reads
        // certTypeCode from the presenter, not from the bean.
        presenter.isSpecialType = CertUtils.isPersonType(presenter.certTypeCode);

        /**
         * 按操作类型分发
         */
        AuthorizePresenter.handleResponse(presenter, bean);
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        /**
         * 弹窗提示
         */
        AuthorizePresenter.showErrorMessage(presenter, message);
    }

    @Override
    public void onFailureMessage(String errorMessage) {
        /**
         * 弹窗提示
         */
        AuthorizePresenter.showErrorMessage(presenter, errorMessage);
    }
}
