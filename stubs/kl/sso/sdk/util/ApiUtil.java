// Stand-in for the GA SSO SDK's ticket calls against the SSO server address the app set.
package kl.sso.sdk.util;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kl.sso.sdk.beanGA.ResponseSTBean;

public enum ApiUtil {
    INST;

    /** A service ticket for an application from the login ticket. */
    public ResponseSTBean GetSTGA(String url, String messageId, String st, String appId, String appName) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("messageId", messageId);
        f.put("st", st);
        f.put("appId", appId);
        f.put("appName", appName);
        return SsoHttp.post(url, "ga/st", f, ResponseSTBean.class);
    }

    /** The login ticket (TGT) for a signed login of the given type. */
    public String getInitGA(String url, String loginType, String signature) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("type", loginType);
        f.put("signature", signature);
        ResponseSTBean answer = SsoHttp.post(url, "ga/tgt", f, ResponseSTBean.class);
        return answer.getSt();
    }
}
