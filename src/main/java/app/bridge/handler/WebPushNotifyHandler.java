/*
 * Bridge handler that reads "thirdUid" from the call's JSON data and passes it to the agent. It
 * then closes the page.
 */
package app.bridge.handler;

import face.agent.AgentManager;
import app.bridge.params.JsCallParams;

import org.json.JSONException;
import org.json.JSONObject;

class WebPushNotifyHandler implements JsBridge.Handler {
    final JsBridgeClient host;

    WebPushNotifyHandler(JsBridgeClient host) {
        this.host = host;
    }

    @Override
    public void handle(JsCallParams<String> params, JsBridge.Responder callBack) {
        try {
            JSONObject object = new JSONObject(params.getData());
            String thirdUid = object.getString("thirdUid");
            AgentManager.getInstance().deliverString(thirdUid);
        } catch (JSONException e) {
            // A parse failure is only printed and nothing is delivered.
            e.printStackTrace();
        }
        // The activity is finished even when parsing fails, and no reply goes back to JS.
        host.activity.finish();
    }
}
