/*
 * Responder that wraps a reply in a bridge Message tagged with the callback name and dispatches
 * it.
 */
package app.bridge.handler;

class JsResponseCallback implements JsBridge.Responder {
    final String name;
    final JsBridge bridge;

    JsResponseCallback(JsBridge bridge, String _name) {
        this.bridge = bridge;
        this.name = _name;
    }

    @Override
    public void send(Object data) {
        // Message is an inner class of JsBridge, so it is created through this bridge instance.
        JsBridge.Message m = bridge.new Message();
        m.name = name;
        m.data = data;
        this.bridge.dispatch(m);
    }
}
