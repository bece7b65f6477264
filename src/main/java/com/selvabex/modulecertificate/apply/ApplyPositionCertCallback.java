/*
 * Handles the result of the position certificate apply call for the owning ApplyCertModel. A plain
 * server error first closes the loading dialog, then goes to handleApplyResult under the
 * apply-cert key and is logged. Success, and the error that carries a CertService, continue to
 * requestInitPolicy, keyed by the position request's user id.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class ApplyPositionCertCallback extends DefaultCertObserver<String> {
    final ApplyCertModel owner;
    final CertService listener;

    ApplyPositionCertCallback(ApplyCertModel model, CertService serviceApi, PageLoadManager pageLoader,
                              CertService callback) {
        super(serviceApi, pageLoader);
        owner = model;
        listener = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        // Auto-dismiss is switched on and the dialog is closed before the error is passed on; the
        // organisation variant of this callback leaves the dialog alone.
        loadingListener.setAutoDismiss(true);
        loadingListener.dismissLoadingDialog();

        owner.handleApplyResult("METHOD_TYPE_APPLY_CERT", listener, callbackBean);

        LogUtil.logError("ApplyPositionOrEntCertModel", "请职位证书申请失败：" + GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        LogUtil.logError("ApplyPositionOrEntCertModel", "请职位证书申请失败：已发证，直接下载策略");

        // The stored listener is used here, not the certService argument.
        owner.requestInitPolicy(owner.posRequest.getUserId(), listener);
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        owner.requestInitPolicy(owner.posRequest.getUserId(), certService);
    }
}
