/*
 * Handler that accepts every call and does nothing, sending no reply.
 */
package app.bridge.handler;

import app.bridge.params.JsCallParams;

class NoOpJsHandler implements JsBridge.Handler {

    @Override
    public void handle(JsCallParams<String> data, JsBridge.Responder callBack) {

    }
}
