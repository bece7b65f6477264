/*
 * Bridge handler that reads a "url" field from the call's JSON data and opens it through
 * BaseWebViewActivity.openUrl.
 */
package app.bridge.handler;

import app.bridge.params.JsCallParams;

import com.obdenor.gzcamssdk.web.activity.BaseWebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

class ForwardHandler implements JsBridge.Handler {
    final JsBridgeClient host;

    ForwardHandler(JsBridgeClient host) {
        this.host = host;
    }

    @Override
    public void handle(JsCallParams<String> data, JsBridge.Responder callBack) {
        try {
            JSONObject object = new JSONObject(data.getData());
            String url = object.getString("url");
            BaseWebViewActivity.openUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
