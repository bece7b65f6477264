/*
 * Adapts an AbstractResultCallback to the ResultCallback type that AgentManager stores as its
 * pending callback; onResult passes the bean unchanged to the delegate.
 */
package face.agent;

import face.api.AbstractResultCallback;
import face.api.ResultCallback;
import face.model.CallbackBean;

class ResultForwarder implements ResultCallback<CallbackBean<String>> {

    final AgentManager agentManager;
    final AbstractResultCallback delegate;

    ResultForwarder(AgentManager agentManager, AbstractResultCallback delegate) {
        this.agentManager = agentManager;
        this.delegate = delegate;
    }

    @Override
    public void onResult(CallbackBean<String> stringCallbackBean) {
        delegate.onResult(stringCallbackBean);
    }
}
