package com.selvabex.lib_common.ui.web_view;

class SendMessageCallback implements JsBridgeHost.ObjectCallback {
    final JsBridgeHost host;
    final String name;

    SendMessageCallback(JsBridgeHost host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public void onResult(Object value) {
        JsBridgeHost.CallMessage message = host.new CallMessage();
        message.name = name;
        message.value = value;
        host.sendMessage(message);
    }
}
