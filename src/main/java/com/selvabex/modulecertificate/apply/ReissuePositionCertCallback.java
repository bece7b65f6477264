package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;
import face.model.CallbackBean;

/**
 * Observer for position certificate reissue; failures close the loading dialog before the result
 * is handled.
 */
class ReissuePositionCertCallback extends DefaultCertObserver<String> {
    final ApplyCertModel owner;
    final CertService listener;

    ReissuePositionCertCallback(ApplyCertModel model, CertService serviceApi, PageLoadManager pageLoader,
                                CertService callback) {
        super(serviceApi, pageLoader);
        owner = model;
        listener = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        // Auto-dismiss is enabled before dismissing so the dialog does not stay up while the error
        // result is shown.
        loadingListener.setAutoDismiss(true);
        loadingListener.dismissLoadingDialog();

        owner.handleApplyResult("METHOD_TYPE_REISSUE_CERT", listener, callbackBean);

        LogUtil.logError("ApplyPositionOrEntCertModel", "补办职位证书失败：" + GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        LogUtil.logError("ApplyPositionOrEntCertModel", "补办职位证书失败：已发证，直接下载策略");

        // The certificate was already issued, so the flow goes directly to policy initialisation
        // with the position payload.
        owner.requestInitPolicy(owner.posRequest.getUserId(), listener);
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        // Success continues with the service returned by the call.
        owner.requestInitPolicy(owner.posRequest.getUserId(), certService);
    }
}
