/*
 * Downloads policy data from the POLICY_DOWNLOAD endpoint and returns the business map unchanged.
 */
package kl.cds.android.sdk.httpBody.policy;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class PolicyDownloadBody extends AbstractHttpBody<Map<String, Object>> {

    public PolicyDownloadBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.POLICY_DOWNLOAD;
    }

    @Override
    protected Map<String, Object> parseBizBody(Map<String, Object> retBizBody) {
        // The map is handed back as-is, so callers read the policy fields by key themselves.
        return retBizBody;
    }
}
