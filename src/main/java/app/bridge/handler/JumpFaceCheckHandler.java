/*
 * Bridge handler that parses the call's data into an AuthRequest and starts authentication. The
 * responder is wrapped so the final result is sent back to JS.
 */
package app.bridge.handler;

import face.agent.AgentManager;
import face.auth.bean.AuthRequest;
import app.bridge.params.JsCallParams;
import app.soltetro.JsonUtil;

class JumpFaceCheckHandler implements JsBridge.Handler {
    final JsBridgeClient host;

    JumpFaceCheckHandler(JsBridgeClient host) {
        this.host = host;
    }

    @Override
    public void handle(JsCallParams<String> params, JsBridge.Responder callBack) {
        AuthRequest names = JsonUtil.fromJson(params.getData(), AuthRequest.class);
        // NativeResultCallback turns the agent's CallbackBean into the JSON reply.
        AgentManager.getInstance().startAuth(names, new NativeResultCallback(this, callBack));
    }
}
