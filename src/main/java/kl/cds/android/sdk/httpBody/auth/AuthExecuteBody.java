/*
 * Handles the AUTH_EXCUTE exchange, copying the uid, auth_token and auth_token_validity strings
 * from the reply's biz body into AuthFinalResults.
 */
package kl.cds.android.sdk.httpBody.auth;

import java.util.Map;

import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 应用层认证--令牌
 */
public class AuthExecuteBody extends AbstractHttpBody<AuthFinalResults> {

	/**
	 * 封装请求体
	 */
	public AuthExecuteBody(UserInfoCfg userInfoCfg) {
        
        super(userInfoCfg);
		
	}

	/**
	 * 获取URI对象
	 */
	@Override
	protected ApisURI getApisURI() {
		
		return ApisURI.AUTH_EXCUTE;
		
	}

	/**
	 * 解析返回参数
	 */
	@Override
	protected AuthFinalResults parseBizBody(Map<String, Object> bizBodyMap) {
		
		// Each value is cast to String unchecked: a missing key yields null in the result, and a
		// non-string value throws ClassCastException.
		String uid = (String) bizBodyMap.get("uid");
		String authToken = (String) bizBodyMap.get("auth_token");
		String authTokenValidity = (String) bizBodyMap.get("auth_token_validity");
		
		AuthFinalResults authFinalResults = new AuthFinalResults(uid, authToken, authTokenValidity);
		
		return authFinalResults;
		
	}

}
