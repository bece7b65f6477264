/*
 * Bridge handler that parses the call's data into an AuthRequest. It hands the request and the raw
 * responder to the agent, which is then responsible for answering JS.
 */
package app.bridge.handler;

import face.agent.AgentManager;
import face.auth.bean.AuthRequest;
import app.bridge.params.JsCallParams;
import app.soltetro.JsonUtil;

class OperationCertHandler implements JsBridge.Handler {
    final JsBridgeClient host;

    OperationCertHandler(JsBridgeClient host) {
        this.host = host;
    }

    @Override
    public void handle(JsCallParams<String> params, JsBridge.Responder callBack) {
        AuthRequest names = JsonUtil.fromJson(params.getData(), AuthRequest.class);
        AgentManager.getInstance().forwardProgress(names, callBack);
    }
}
