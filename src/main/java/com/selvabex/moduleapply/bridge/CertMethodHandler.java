package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.BridgeHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.bean.JsMessage;
import com.selvabex.middleware.WebOperateCertMethod.bean.JsRequestCertMethodBean;
import com.selvabex.middleware.cert.CertRequestHelper;

import app.common.util.GsonUtil;

class CertMethodHandler implements BridgeHandler {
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
