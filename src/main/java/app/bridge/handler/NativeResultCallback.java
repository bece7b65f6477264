/*
 * Result callback that converts an authentication CallbackBean into a JSON reply and sends it
 * through the page's responder.
 */
package app.bridge.handler;

import face.api.AbstractResultCallback;
import app.bridge.response.NativeResponseUtils;
import face.model.CallbackBean;

class NativeResultCallback extends AbstractResultCallback<CallbackBean<String>> {
    final JumpFaceCheckHandler outerHandler;
    final JsBridge.Responder responder;

    NativeResultCallback(JumpFaceCheckHandler outerHandler, JsBridge.Responder responder) {
        this.outerHandler = outerHandler;
        this.responder = responder;
    }

    @Override
    public void onResult(CallbackBean<String> result) {
        // The reply is a JSON string built from the bean's code and description.
        NativeResponseUtils.respond(result, responder);
    }
}
