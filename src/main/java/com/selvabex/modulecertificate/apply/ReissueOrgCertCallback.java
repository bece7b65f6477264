package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;
import face.api.CertService;
import face.model.CallbackBean;

/**
 * Observer for the organisation reissue request; both an issued-certificate error and success
 * continue to policy initialisation with entRequest data.
 */
class ReissueOrgCertCallback extends DefaultCertObserver<String> {
    final ApplyCertModel owner;
    final CertService listener;

    ReissueOrgCertCallback(ApplyCertModel model, CertService serviceApi, PageLoadManager pageLoader, CertService callback) {
        super(serviceApi, pageLoader);

        owner = model;
        listener = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        // The result handler runs before logging, so the log reflects what was already reported.
        owner.handleApplyResult("METHOD_TYPE_REISSUE_CERT", listener, callbackBean);

        LogUtil.logError("ApplyPositionOrEntCertModel", "补办机构证书申请失败：" + GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        LogUtil.logError("ApplyPositionOrEntCertModel", "机构证书补办失败：已发证，直接下载策略");

        // The certificate was already issued, so the flow skips to downloading the policy, reusing
        // the original listener.
        owner.requestInitPolicy(owner.entRequest.getCreditCode(), listener);
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        // On success the service returned by the call is passed on, not the stored listener.
        owner.requestInitPolicy(owner.entRequest.getCreditCode(), certService);
    }
}
