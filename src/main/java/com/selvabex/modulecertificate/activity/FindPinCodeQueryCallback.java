/*
 * Observer for a string request made by FindPinCodeActivity, built on DefaultCertObserver with the
 * screen's PageLoadManager. A server error goes back to confirmWithPin with the held CertService
 * and the response, and a data result branches on the certificate type.
 */
package com.selvabex.modulecertificate.activity;

import face.api.CertService;
import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.utils.CertUtils;

class FindPinCodeQueryCallback extends DefaultCertObserver<String> {
    FindPinCodeQueryCallback(FindPinCodeActivity activity, PageLoadManager pageLoadManager, CertService pendingCallback) {
        super(pageLoadManager);
        this.activity = activity;
        this.pendingCallback = pendingCallback;
    }

    @Override
    public void onServerError(CallbackBean<String> response) {
        this.activity.confirmWithPin(this.pendingCallback, response);
    }

    @Override
    public void setData(String data) {
        // Person-type certificates go straight to submitCertPush; any other type first runs
        // verifyPinAndSign with the held CertService.
        if (CertUtils.isPersonType(this.activity.certItem.getTypeCode())) {
            this.activity.submitCertPush();
        } else {
            this.activity.verifyPinAndSign(this.pendingCallback);
        }

    }

    final FindPinCodeActivity activity;
    final CertService pendingCallback;
}
