/*
 * Handles the AUTH_APPLY exchange, reading auth_response and an optional Base64 image in
 * captcha_code into AuthInitResults.
 */
package kl.cds.android.sdk.httpBody.auth;

import android.text.TextUtils;

import org.apache.commons.codec.binary.Base64;

import java.util.Map;

import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 应用层认证--申请
 */
public class AuthApplyBody extends AbstractHttpBody<AuthInitResults> {

	/**
	 * 封装请求体
	 */
	public AuthApplyBody(UserInfoCfg userInfoCfg) {

		super(userInfoCfg);

	}

	/**
	 * 获取URI对象
	 */
	@Override
	protected ApisURI getApisURI() {

		return ApisURI.AUTH_APPLY;

	}

	/**
	 * 解析返回参数
	 */
	@Override
	protected AuthInitResults parseBizBody(Map<String, Object> bizBodyMap) {

		String authResponse = (String) bizBodyMap.get("auth_response");
		String authImg = (String) bizBodyMap.get("captcha_code");//byte(有图)或空串
		byte[] bytes = null;
		// A missing or empty captcha_code means there is no image, so AuthInitResults gets null
		// bytes rather than an empty array.
		if (!TextUtils.isEmpty(authImg)){
			bytes = Base64.decodeBase64(authImg.getBytes());

		}
		AuthInitResults authInitResults = new AuthInitResults(authResponse, bytes);

		return authInitResults;
	}
}
