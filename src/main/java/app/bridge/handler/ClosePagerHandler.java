/*
 * Bridge handler that closes the hosting activity, ignoring the call's data and never replying to
 * the page.
 */
package app.bridge.handler;

import app.bridge.params.JsCallParams;

class ClosePagerHandler implements JsBridge.Handler {
    final JsBridgeClient host;

    ClosePagerHandler(JsBridgeClient host) {
        this.host = host;
    }

    @Override
    public void handle(JsCallParams<String> data, JsBridge.Responder callBack) {
        host.activity.finish();
    }
}
