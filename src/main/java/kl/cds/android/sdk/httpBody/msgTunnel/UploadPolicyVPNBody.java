/*
 * Uploads a VPN policy through the INFO_QUERY endpoint and turns the response's result_code into a
 * true or false outcome.
 */
package kl.cds.android.sdk.httpBody.msgTunnel;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class UploadPolicyVPNBody extends AbstractHttpBody<Boolean> {

    public UploadPolicyVPNBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.INFO_QUERY;
    }

    @Override
    protected Boolean parseBizBody(Map<String, Object> retBizBody) {
        Integer resCode = (Integer)retBizBody.get("result_code");

        // The unboxed code is compared with 0, so 0 gives true and any other code gives false; a
        // null code also gives false.
        if(resCode != null) {
            return resCode == 0;
        } else {
            return false;
        }
    }
}
