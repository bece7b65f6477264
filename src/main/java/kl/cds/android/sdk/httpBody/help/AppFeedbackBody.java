/*
 * Ties the APP_FEEDBACK endpoint to the shared request body base class; the response carries no
 * value back, so parsing yields nothing.
 */
package kl.cds.android.sdk.httpBody.help;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class AppFeedbackBody extends AbstractHttpBody<Void> {

    public AppFeedbackBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.APP_FEEDBACK;
    }

    @Override
    protected Void parseBizBody(Map<String, Object> retBizBody) {
        // A Void result can only be null; any content in retBizBody is ignored.
        return null;
    }
}
