/*
 * Runs two server authentication calls. authApply sends a filtered request to the apply endpoint,
 * while auth sends the caller's full parameters to the execute endpoint. auth then updates the
 * shared uid and the session token.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.text.TextUtils;

import app.client.session.SessionHeaders;

import java.util.HashMap;
import java.util.Map;

import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.auth.AuthApplyBody;
import kl.cds.android.sdk.httpBody.auth.AuthExecuteBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.api.client.logic.constant.ApisURI;

public class AuthStub extends AbstractApi implements Api.IAuth{
    public AuthStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    @Override
    public AuthFinalResults auth(TypeAuth auth, Map<String, Object> authParams) {
        // The cast throws ClassCastException if auth_account holds a non-String value; a null or
        // empty account leaves the stored uid alone.
        String account = (String)authParams.get("auth_account");
        if (!TextUtils.isEmpty(account)){//用户账号
            IDHelper.generateUid(account);
            userInfoCfg.setUid(account);
        }
        AbstractHttpBody abstractHttpBody = new AuthExecuteBody(userInfoCfg);


        // The whole caller map is passed on here, unlike authApply, which copies selected keys
        // only.
        Map<String,Object> requestMap = abstractHttpBody.getReqMessages(authParams,auth.getKey());
        Map<String,Object> responseMap = networkOperator.sendJson(requestMap, ApisURI.AUTH_EXCUTE);
        AuthFinalResults respMessages = (AuthFinalResults) abstractHttpBody.getRespMessages(responseMap);


        // A non-empty uid from the server overrides the one just set from auth_account; the token
        // below is stored with no emptiness check.
        if (!TextUtils.isEmpty(respMessages.getUid())){
            userInfoCfg.setUid(respMessages.getUid());
        }
        //把系统返回的authToken保存到请求头中
        SessionHeaders.setToken(respMessages.getAuth_token());
        return respMessages;
    }

    @Override
    public AuthInitResults authApply(TypeAuth auth, Map<String, String> applyParams) {
        //authReq,authAccount,authAction
        Map<String,String> reqParams = new HashMap<>();
        // auth_request is always copied, as a null value when absent; auth_username is copied only
        // when non-null, and auth_action only for AUTH_SMS, so an auth_action sent with another
        // type is dropped.
        reqParams.put("auth_request",applyParams.get("auth_request"));
        if (applyParams.get("auth_username") != null)
            reqParams.put("auth_username",applyParams.get("auth_username"));
        if (auth.equals(TypeAuth.AUTH_SMS)){
            if (applyParams.get("auth_action") != null)
                reqParams.put("auth_action",applyParams.get("auth_action"));

        }
        AbstractHttpBody abstractHttpBody = new AuthApplyBody(userInfoCfg);
        Map<String,Object> requestMap = abstractHttpBody.getReqMessages(reqParams,auth.getKey());
        Map<String,Object> responseMap = networkOperator.sendJson(requestMap,ApisURI.AUTH_APPLY);
        // No uid or token update happens on this path; only auth does that.
        AuthInitResults authInitResults = (AuthInitResults) abstractHttpBody.getRespMessages(responseMap);

        return authInitResults;
    }
}
