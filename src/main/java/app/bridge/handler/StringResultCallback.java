/*
 * Shows a non-empty string result as a toast through the bridge. A null or empty result is
 * ignored.
 */
package app.bridge.handler;

class StringResultCallback implements JsBridge.StringCallback {
    final JsBridge bridge;

    StringResultCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void accept(String result) {
        if (result == null || result.length() == 0) {
            return;
        }

        bridge.showToast(result);
    }
}
