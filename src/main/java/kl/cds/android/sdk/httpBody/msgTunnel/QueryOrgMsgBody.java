/*
 * Asks the INFO_QUERY endpoint for organisation data and returns only the organisation name found
 * in the response.
 */
package kl.cds.android.sdk.httpBody.msgTunnel;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class QueryOrgMsgBody extends AbstractHttpBody<String> {

    public QueryOrgMsgBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.INFO_QUERY;
    }

    @Override
    protected String parseBizBody(Map<String, Object> retBizBody) {
        Map<String, Object> queryResults = (Map<String, Object>)retBizBody.get("query_results");
        // Expects a query_results map in the body; the result is its org_name entry, or null when
        // that entry is absent.
        String orgName = (String)queryResults.get("org_name");

        return orgName;
    }
}
