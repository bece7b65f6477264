/*
 * Asks the POLICY_QUERY_UPDATE endpoint which policy versions the server holds. Each response
 * entry maps a policy type name to its version string. The result maps each TypePolicy value to
 * that version.
 */
package kl.cds.android.sdk.httpBody.policy;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.ApisURI;

public class PolicyUpdateQueryBody extends AbstractHttpBody<Map<TypePolicy, String>> {

    public PolicyUpdateQueryBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.POLICY_QUERY_UPDATE;
    }

    @Override
    protected Map<TypePolicy, String> parseBizBody(Map<String, Object> retBizBody) {
        Map<TypePolicy, String> resultBuf = new HashMap<>();
        // A null body gives an empty map rather than null.
        if(retBizBody != null) {
            for(Map.Entry<String, Object> policy : retBizBody.entrySet()) {
                String policyTypeStr = policy.getKey();                         // 策略类型
                String policyVersion = (String)policy.getValue();      // 策略版本号
                // The key is converted through TypePolicy.valueOfEnum. If two keys convert to the
                // same type, the later entry in iteration order overwrites the earlier one.
                TypePolicy policyTypeEnum = TypePolicy.valueOfEnum(policyTypeStr);
                // A null or empty version is stored as an empty string and logged, so no value in
                // the result is ever null.
                if(TextUtils.isEmpty(policyVersion)) {
                    policyVersion = "";
                    LogCdsAndroidSdk.e("服务端未配有策略版本信息：" + policyTypeEnum.toString());
                }
                resultBuf.put(policyTypeEnum, policyVersion);
            }
        }
        return resultBuf;
    }
}
