/*
 * Handles getDeviceId by replying at once through buildResponse with code "200", message "成功" and
 * AppConstants.caName as the data. The incoming payload is never read.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

class DeviceIdHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    DeviceIdHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        function.onResponse(bridge.buildResponse("200", "成功", AppConstants.caName));
    }
}
