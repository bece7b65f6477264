/*
 * Sends a terminal state update to the TERM_STATE_UPDATE endpoint; the response carries no result,
 * so parsing yields nothing.
 */
package kl.cds.android.sdk.httpBody.terminal;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class TermStateUpdateBody extends AbstractHttpBody<Void> {

    public TermStateUpdateBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.TERM_STATE_UPDATE;
    }

    @Override
    protected Void parseBizBody(Map<String, Object> retBizBody) {
        // The update response is not read, and this Void result is always null.
        return null;
    }
}
