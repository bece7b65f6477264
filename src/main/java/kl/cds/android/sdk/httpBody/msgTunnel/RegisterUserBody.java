/*
 * Sends a user registration request to the INFO_QUERY endpoint, the same endpoint the other
 * message-tunnel bodies use, and returns the uid from the response.
 */
package kl.cds.android.sdk.httpBody.msgTunnel;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class RegisterUserBody extends AbstractHttpBody<String> {

    public RegisterUserBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.INFO_QUERY;
    }

    @Override
    protected String parseBizBody(Map<String, Object> retBizBody) {
        // Returns null when the response has no uid key.
        return (String)retBizBody.get("uid");
    }
}
