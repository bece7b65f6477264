/*
 * Unwraps the result of a JavaScript evaluation before passing it to a StringCallback.
 */
package app.bridge.handler;

import android.webkit.ValueCallback;

class JsValueCallback implements ValueCallback<String> {
    final JsBridge.StringCallback callback;
    final JsBridge bridge;

    JsValueCallback(JsBridge bridge, JsBridge.StringCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String value) {
        if (callback != null) {
            // A quoted result loses its outer quotes and every backslash. For example, "a\"b"
            // becomes a"b. A null value or unquoted value is passed on unchanged.
            if (value != null && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1).replaceAll("\\\\", "");
            }

            callback.accept(value);
        }
    }
}
