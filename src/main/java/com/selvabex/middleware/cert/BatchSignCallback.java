/*
 * Runs after a successful PIN check for a batch request, handing the bean's list of plain texts to
 * CertRequestHelper.signPlainList, whose StringListCallback answers the web page; a failed check
 * sends its message to the callback unchanged.
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.middleware.WebOperateCertMethod.bean.JsRequestCertMethodBean;
import com.selvabex.middleware.callback.ResultCallback;
import face.api.CertService;

final class BatchSignCallback implements ResultCallback<CertService> {
    final CertService service;
    final JsRequestCertMethodBean bean;
    final JsBridgeHost.ObjectCallback callback;

    BatchSignCallback(CertService certService, JsRequestCertMethodBean bean, JsBridgeHost.ObjectCallback callback) {
        this.service = certService;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CertService certService) {
        CertRequestHelper.signPlainList(service, bean.getSignPlains(), callback);
    }

    @Override
    public void onError(String message) {
        callback.onResponse(message);
    }

}
