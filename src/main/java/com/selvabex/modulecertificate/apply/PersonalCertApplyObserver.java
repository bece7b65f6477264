/*
 * Handles the personal certificate apply response. A plain server error closes the loader and
 * passes the response to requestPolicy tagged METHOD_TYPE_APPLY_CERT. An error that still carries
 * an issued certificate and a success both move on to initOnlinePolicy.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import face.api.CertService;
import face.model.CallbackBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class PersonalCertApplyObserver extends DefaultCertObserver<String> {
    final ApplyPersonCertPresenter owner;
    final CertService cert;
    /**
     * api goes to the parent observer, while cert is kept for requestPolicy and the already-issued
     * case; a success uses the service the callback delivers instead.
     */
    PersonalCertApplyObserver(ApplyPersonCertPresenter viewModel, CertService api,
                              PageLoadManager loader, CertService cert) {
        super(api, loader);
        this.owner = viewModel;
        this.cert = cert;
    }

    @Override public void onServerError(CallbackBean<String> response) {
        // Auto-dismiss is switched on before dismissing, so the loader closes even when it was
        // configured to stay up.
        loadingListener.setAutoDismiss(true);
        loadingListener.dismissLoadingDialog();
        owner.requestPolicy("METHOD_TYPE_APPLY_CERT", cert, response);
        LogUtil.logError("ApplyEncCertActivity", "个人证书申请失败："+ GsonUtil.toJson(response));
    }

    @Override public void onServerErrorWithCert(CallbackBean<String> response, CertService api) {
        LogUtil.logError("ApplyEncCertActivity", "个人证书申请失败：已发证，直接下载策略");
        owner.initOnlinePolicy(cert);
    }

    @Override public void onSuccessWithCert(String result, CertService api) {
        owner.initOnlinePolicy(api);
    }
}
