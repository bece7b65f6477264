/*
 * Handles operationCertMethod: the payload is parsed from JSON into JsRequestCertMethodBean, and
 * the bean and the callback are handed to CertRequestHelper. This class never calls the callback
 * itself, so any reply comes from the helper.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;
import com.selvabex.middleware.WebOperateCertMethod.bean.JsRequestCertMethodBean;
import com.selvabex.middleware.cert.CertRequestHelper;

import app.common.util.GsonUtil;

class CertMethodHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    CertMethodHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        JsRequestCertMethodBean bean = GsonUtil.fromJsonPlain(data.getData(), JsRequestCertMethodBean.class);
        CertRequestHelper.handleCertRequest(bean, function);
    }
}
