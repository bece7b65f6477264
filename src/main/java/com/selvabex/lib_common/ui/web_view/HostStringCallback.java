/*
 * Passes a non-empty string result to the host's handleMessageQueue; a null or empty result is
 * dropped without calling the host.
 */
package com.selvabex.lib_common.ui.web_view;

class HostStringCallback implements JsBridgeHost.StringCallback {
    final JsBridgeHost host;

    HostStringCallback(JsBridgeHost host) {
        this.host = host;
    }

    @Override
    public void onResult(String result) {
        if (result != null && result.length() != 0) {
            host.handleMessageQueue(result);
        }
    }
}
