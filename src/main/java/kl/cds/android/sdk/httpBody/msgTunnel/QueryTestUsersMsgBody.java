/*
 * Queries the INFO_QUERY endpoint for the list of test users and turns each returned entry into a
 * TestUserInfo. The user list is read from the nested path query_results then test_users.
 */
package kl.cds.android.sdk.httpBody.msgTunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.TestUserInfo;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class QueryTestUsersMsgBody extends AbstractHttpBody<List<TestUserInfo>> {

    public QueryTestUsersMsgBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.INFO_QUERY;
    }

    @Override
    protected List<TestUserInfo> parseBizBody(Map<String, Object> retBizBody) {
        Map<String, Object> queryResults = (Map<String, Object>)retBizBody.get("query_results");
        // Both levels must be present: the query_results map and, inside it, a test_users list of
        // maps.
        List<Map<String, Object>> testUserList = (List<Map<String, Object>>)queryResults.get("test_users");
        List<TestUserInfo> resultBuf = new ArrayList<>();
        // Keeps the server's order, one TestUserInfo per entry; only user_code and user_phone are
        // copied. An empty test_users list yields an empty result list.
        for(Map<String, Object> userItem : testUserList) {
            TestUserInfo testUser = new TestUserInfo();
            testUser.user_code  = (String)userItem.get("user_code");
            testUser.user_phone = (String)userItem.get("user_phone");
            resultBuf.add(testUser);
        }
        return resultBuf;
    }
}
