/*
 * Wraps a response value in a host CallMessage whose responseId is the name given at construction,
 * then queues it through enqueueMessage. CallMessage is an inner class, so it is created from the
 * host instance.
 */
package com.selvabex.lib_common.ui.web_view;

class SendMessageCallback implements JsBridgeHost.ObjectCallback {
    final JsBridgeHost host;
    final String name;

    SendMessageCallback(JsBridgeHost host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public void onResponse(Object value) {
        JsBridgeHost.CallMessage message = host.new CallMessage();
        message.responseId = name;
        message.responseData = value;
        host.enqueueMessage(message);
    }
}
