/*
 * Contract for the single sign-on client: QR login, QR field lookup and QR verification, SMS code
 * request and check, certificate context setup, and fetching a service ticket or a TGT after
 * setting the server address.
 */
package com.kl.saic.sso.ssoGA;

import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;

public interface ISSOInterface {

    Result<Boolean> QR_login(String qrInfo, String pin);

    Result<String> QR_resolverData(String qrInfo, int param);

    Result<Boolean> QR_verify(String qr);

    Result<String> SSO_SMS_Apply(String mobile);

    Result<String> SSO_SMS_Auth(String mobile, String code);

    Result<Boolean> SSO_SetCertContext(SMFCtx _smfCtx);

    Result<String> SSO_getST(String st, AppInfoBundle appInfoBundle);

    Result<String> SSO_getTGT(int type, LoginBundle param, String pin);

    Result<Boolean> SSO_init(String url);
}
