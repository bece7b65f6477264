package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * After policy initialisation, enterprise certificates fetch certificate info while others fetch
 * the certificate item.
 */
class PolicyInitCallback extends DefaultCertObserver<String> {
    final ApplyCertModel owner;
    final CertService listener;

    PolicyInitCallback(ApplyCertModel model, CertService serviceApi, PageLoadManager pageLoader,
                       CertService callback) {
        super(serviceApi, pageLoader);

        owner = model;
        listener = callback;
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        if (owner.isEnterprise()) {
            owner.fetchCertInfo(s, certService);
        } else {
            owner.fetchCertItem(s, certService);
        }
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        // Both error paths report under the policy-init method type; an issued certificate gets no
        // special handling at this stage.
        owner.handleApplyResult("METHOD_TYPE_ON_LINE_INIT_POLICY", listener, callbackBean);
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        owner.handleApplyResult("METHOD_TYPE_ON_LINE_INIT_POLICY", listener, callbackBean);
    }
}
