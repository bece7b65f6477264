/*
 * Mirrors the apply observer for reissue. A plain server error closes the loader and passes the
 * response to requestPolicy tagged METHOD_TYPE_REISSUE_CERT. An error carrying an issued
 * certificate and a success both continue with initOnlinePolicy.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import face.api.CertService;
import face.model.CallbackBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

// 个人证书补办结果观察者
class ReissueCertObserver extends DefaultCertObserver<String> {
    final ApplyPersonCertPresenter owner;
    final CertService cert;

    /**
     * api goes to the parent observer, and cert is the service used for requestPolicy and the
     * already-issued case, whereas a success uses the service passed to the callback.
     */
    ReissueCertObserver(ApplyPersonCertPresenter viewModel, CertService api, PageLoadManager loader, CertService cert) {
        super(api, loader);
        this.owner = viewModel;
        this.cert = cert;
    }

    @Override public void onServerError(CallbackBean<String> response) {
        loadingListener.setAutoDismiss(true);
        loadingListener.dismissLoadingDialog();
        this.owner.requestPolicy("METHOD_TYPE_REISSUE_CERT", cert, response);
        LogUtil.logError("ApplyEncCertActivity", "个人证书补办失败：" + GsonUtil.toJson(response));
    }

    @Override public void onServerErrorWithCert(CallbackBean<String> response, CertService api) {
        LogUtil.logError("ApplyEncCertActivity", "个人证书补办失败：已发证，直接下载策略");
        this.owner.initOnlinePolicy(cert);
    }

    @Override public void onSuccessWithCert(String result, CertService api) {
        this.owner.initOnlinePolicy(api);
    }
}
