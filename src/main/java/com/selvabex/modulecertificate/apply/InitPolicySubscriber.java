/*
 * Observer for the online policy step started by initOnlinePolicy. Success passes the policy data
 * on to onPolicyCallback, which exports the certificate. Both kinds of server error go to
 * requestPolicy with the online-policy method type, which dispatchMethod maps back to
 * initOnlinePolicy when the step is retried.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;

class InitPolicySubscriber extends DefaultCertObserver<String> {

    final ApplyPersonCertPresenter presenter;

    final CertService certInfo;

    InitPolicySubscriber(ApplyPersonCertPresenter outerPresenter,
                         CertService certService,
                         PageLoadManager loadManager,
                         CertService certService1) {
        // The superclass gets the service and loader; the second service argument is kept
        // separately in certInfo.
        super(certService, loadManager);
        this.presenter = outerPresenter;
        this.certInfo = certService1;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        // The retry uses the service stored at construction, not one supplied with the error.
        presenter.requestPolicy("METHOD_TYPE_ON_LINE_INIT_POLICY", certInfo,callbackBean);
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        presenter.requestPolicy("METHOD_TYPE_ON_LINE_INIT_POLICY", certInfo,callbackBean);
    }

    @Override
    public void onSuccessWithCert(String policyData, CertService certService) {
        presenter.onPolicyCallback(policyData, certService);
    }
}
