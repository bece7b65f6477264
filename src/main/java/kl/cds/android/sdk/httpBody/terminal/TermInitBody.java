/*
 * Calls the TERM_INIT endpoint to initialise the terminal and returns the raw bytes carried in the
 * response.
 */
package kl.cds.android.sdk.httpBody.terminal;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class TermInitBody extends AbstractHttpBody<byte[]> {

    public TermInitBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.TERM_INIT;
    }

    @Override
    protected byte[] parseBizBody(Map<String, Object> retBizBody) {
        // The payload is stored under the endpoint's own URI string as its key, and it must
        // already be a byte array; the result is null if that key is missing.
        byte[] resData = (byte[]) retBizBody.get(ApisURI.TERM_INIT.getUri());
        return resData;
    }
}
