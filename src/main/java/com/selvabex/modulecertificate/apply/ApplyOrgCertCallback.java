/*
 * Handles the result of the organisation certificate apply call for the owning ApplyCertModel. A
 * plain server error goes to handleApplyResult under the apply-cert method key and is logged as
 * JSON. Success, and the error variant that carries a CertService, both continue to
 * requestInitPolicy, keyed by the enterprise request's credit code.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class ApplyOrgCertCallback extends DefaultCertObserver<String> {
    /**
     * Model that supplies entRequest and runs the next step of the flow.
     */
    final ApplyCertModel owner;
    final CertService listener;

    ApplyOrgCertCallback(ApplyCertModel model, CertService serviceApi, PageLoadManager pageLoader,
                         CertService callback) {
        super(serviceApi, pageLoader);
        owner = model;
        listener = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        owner.handleApplyResult("METHOD_TYPE_APPLY_CERT", listener, callbackBean);

        LogUtil.logError("ApplyPositionOrEntCertModel", "机构证书申请失败：" + GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        LogUtil.logError("ApplyPositionOrEntCertModel", "机构证书申请失败：已发证，直接下载策略");

        // Even on this error the flow moves on to policy init, but it passes the listener from the
        // constructor, not the certService argument.
        owner.requestInitPolicy(owner.entRequest.getCreditCode(), listener);
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        owner.requestInitPolicy(owner.entRequest.getCreditCode(), certService);
    }
}
