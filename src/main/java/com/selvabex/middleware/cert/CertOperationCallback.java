/*
 * Receives the result of the certificate renewal check started by
 * CertRequestHelper.handleCertRequest and, on success, dispatches on the bean's operation type.
 * Type "1" runs a PIN check only, "2" a PIN check followed by a single signature, and "3" a PIN
 * check followed by a batch signature. Both kinds of server error are turned into a JSON error
 * body for the web callback.
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.middleware.WebOperateCertMethod.bean.JsRequestCertMethodBean;
import com.selvabex.middleware.d.DefaultCertObserver;
import face.api.CertService;
import face.model.CallbackBean;

final class CertOperationCallback extends DefaultCertObserver<String> {
    final JsRequestCertMethodBean bean;
    final JsBridgeHost.ObjectCallback callback;

    CertOperationCallback(CertService service, JsRequestCertMethodBean bean, JsBridgeHost.ObjectCallback callback) {
        super(service);
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        callback.onResponse(CertRequestHelper.buildErrorResponse(callbackBean));
    }

    @Override
    public void onServerErrorWithCert(CallbackBean<String> callbackBean, CertService certService) {
        callback.onResponse(CertRequestHelper.buildErrorResponse(callbackBean));
    }

    @Override
    public void onSuccess(String result, CertService certService) {
        // Maps the requested operation type to the pin check / signing flow to run
        String certOperationType = bean.getCertOperationType();
        // The dispatch takes two steps: the string type first becomes an internal number, e.g. "2"
        // maps to 0, and the second switch sends 0 to verifyPinThenSign.
        int operation;
        switch (certOperationType) {
            case "1":
                operation = 2;
                break;
            case "2":
                operation = 0;
                break;
            case "3":
                operation = 1;
                break;
            default:
                operation = -1;
                break;
        }

        switch (operation) {
            case 0:
                // Each branch returns right after starting its asynchronous flow; the reply to the
                // web page is sent later by that flow's own callback.
                CertRequestHelper.verifyPinThenSign(certService, bean, callback);
                return;
            case 1:
                CertRequestHelper.verifyPinThenSignBatch(certService, bean, callback);
                return;
            case 2:
                CertRequestHelper.verifyPin(certService, bean.getCertPinCode(), callback);
                return;
            default:
        }
    }

}
