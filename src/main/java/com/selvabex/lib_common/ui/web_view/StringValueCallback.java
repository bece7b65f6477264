/*
 * Cleans a string value and passes it to a StringCallback; when no callback was given, nothing
 * happens.
 */
package com.selvabex.lib_common.ui.web_view;

import android.webkit.ValueCallback;

class StringValueCallback implements ValueCallback<String> {
    final JsBridgeHost host;
    final JsBridgeHost.StringCallback callback;

    StringValueCallback(JsBridgeHost host, JsBridgeHost.StringCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String value) {
        if (callback != null) {
            if (value != null) {
                // Example: a value of "{\"a\":1}" with its outer quotes becomes {"a":1}. Every
                // backslash is removed, including any that belong to the content itself. Null is
                // passed on unchanged.
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    String s = value.substring(1, value.length() - 1);
                    //做一下反斜杠的过滤
                    value = s.replaceAll("\\\\", "");
                }
            }
            callback.onResult(value);
        }
    }
}
