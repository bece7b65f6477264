/*
 * Maps server and local results to SmfError values and holds the status-code constants that
 * callers compare against. getSSOError classifies an SSOApiException by its code.
 * getSSOServerDetial pulls the last bracketed part out of an error message. getVerifyPINError
 * turns a PIN-check status number into an SmfError. getCDSError scans a CDS error message for
 * substrings in a fixed order. USER_ACTIVED_ALREADY and SERVER_PWD_SET_ALREADY share the value
 * 30401, so a comparison on the code alone cannot tell them apart.
 */
package com.kl.saic.sso.ssoJW.constant;

import android.text.TextUtils;

import com.kl.saic.constant.SmfError;
import com.zentafen.kiamsso_sdk.exception.SSOApiException;

import app.client.session.SessionHeaders;

/**
 * @desc: JW服务端常量码类，通过常量字段定义状态码和状态说明之间的映射关系.
 *
 */
public class JWServerStatusCode {

    public static final String LOCAL_WRONG_PIN_ERROR = "WrongPINException";

    public static final String TEMP_SSO_MOBILE_TOKEN = "123456";

    /**
     * 服务端返回状态比较
     * <p>
     * 综合服务端返回的状态码和说明，定义若干常量字段，以方便后续业务根据需求去匹配判断.
     */
    // 成功
    public static final int CODE_SUCCESS = 20000;

    // enter pin成功，本地找到证书
    public static final int CHECK_PIN_SERVER_RIGHT_LOCAL_RIGHT = 0;
    // enter pin成功，本地未找到证书
    public static final int CHECK_PIN_SERVER_RIGHT_LOCAL_NO_CERT = 1;
    // enter pin失败
    public static final int CHECK_PIN_FALSE = 2;

    // 服务端错误码，用于传递特异情况
    public static final int SERVER_PIN_NOT_EXIST = 30703;
    public static final int SERVER_PIN_FALSE = 30702;
    public static final int SERVER_PIN_USER_NOT_EXIST = 30700;

    /* 创建账号（手机、密码）错误码，由服务端提供 */
    // 用户已经是激活状态
    public static final int USER_ACTIVED_ALREADY = 30401;
    public static final int SERVER_CHANGE_PWD_AUTH_SMS_FALSE = 30603;
    public static final int SERVER_CHANGE_PWD_OLD_PWD_FALSE = 30601;

    // 用户不存在
    public static final int SERVER_USERINFO_NO_EXIST = 30105;

    // 用户未激活
    public static final int SERVER_USERINFO_NOT_ACTIVE = 30108;

    // 密码错误
    public static final int SERVER_PWD_FALSE = 30106;

    // 服务端生成ST/TGT失败
    public static final int SERVER_GET_ST_TGT_FAILED = 30101;
    // 服务端未查询到相应QR_ST/QR_TGT
    public static final int SERVER_QR_SEARCH_TGT_NOT_EXIST = 30205;
    // 服务端查询QR_ST/QR_TGT失败
    public static final int SERVER_QR_SEARCH_TGT_FAILED = 30204;
    // 服务端未查询到相应ST/TGT
    public static final int SERVER_GET_ST_TGT_NOT_EXIST = 30102;

    // 密码已经被设置过了
    public static final int SERVER_PWD_SET_ALREADY = 30401;

    /* 老服务端错误码 */
    // 用户信息不存在
    public static final int SERVER_USERINFO_NO_EXIST_OLD = 50301;

    // 用户未激活
    public static final int SERVER_USERINFO_NOT_ACTIVE_OLD = 50206;

    // 密码错误
    public static final int SERVER_PWD_FALSE_OLD = 50201;


    /**
     * 获取服务器返回异常对应的CDS平台信息.
     *
     * @param error   CDS平台返回异常
     * @param subCode 未匹配到时返回的错误
     * @return {@link SmfError}
     */
    public static SmfError getCDSError(String error, SmfError subCode) {
        // A null error throws NullPointerException at the first contains call. The tests run top
        // to bottom and the first match returns, so their order decides the result when a message
        // contains more than one substring.
        if (error.contains(""))
            return SmfError.SSO_JW_FAILED_CDS_SERVER_CONNECT_FAILED;
        else if (error.contains("")
                || error.contains("")) {
            return SmfError.SSO_JW_INIT_CDS_NO_USERINFO_FAILED;
        } else if (error.contains("")) {
            return SmfError.SSO_JW_INIT_CDS_SERVER_ERROR_FAILED;
        } else if (error.contains("")) {
            return SmfError.SSO_JW_AUTHCODE_SEND_FAILED_USER_INFO_ERROR;
        } else if (error.contains("")) {
            return SmfError.SSO_JW_INVALIDATE_TGT;
        } else if (error.contains("")) {
            return SmfError.SSO_JW_AUTHCODE_SMS_FAILED_USER_ACTIVED;
        } else if (error.contains("您的手机号对应的用户名与系统中的不同，禁止操作")) {
            return SmfError.SSO_JW_AUTHCODE_SEND_FAILED_USER_INFO_ERROR;
        } else if (error.contains("")) {
            return SmfError.SSO_JW_AUTHCODE_SMS_AUTH_FAILED;
        } else if (error.contains("")) {
            SessionHeaders.setCookie("");
            return SmfError.SSO_JW_AUTHCODE_SMS_FAILED_SESSION_EXPIRED;
        } else if (error.contains("Status")) {
            return SmfError.SSO_JW_ISSUE_CERT_FAILED_WRONG_CERT_STATE;
        } else
            return subCode;
    }

    /**
     * 获取服务器返回异常对应的SSO平台信息.
     *
     * @param exception SSO平台返回异常
     * @return {@link SmfError}
     */
    public static SmfError getSSOError(SSOApiException exception) {
        // The code may be null. TextUtils.isEmpty treats null and "" alike, so neither reaches
        // equals.
        String errorCode = exception.getmCode();
        if (!TextUtils.isEmpty(errorCode)) {
            // Only an exact text match counts. "-1", "-2" and "-11" give SSO_JW_SSO_SERVER_ERROR,
            // while "-3", "11" or " -1" fall through.
            if (errorCode.equals("-1") || errorCode.equals("-2")
                    || errorCode.equals("-11")) {
                return SmfError.SSO_JW_SSO_SERVER_ERROR;
            }
        }
        // A missing or empty code and every unmatched code all end up here.
        return SmfError.SSO_JW_SSO_SERVER_SYSTEM_ERROR;
    }

    public static String getSSOServerDetial(String exception) {
        if (!TextUtils.isEmpty(exception)) {
            // split takes a regular expression, so the bracket is escaped. For example, "fail [E1]
            // [timeout]" splits into "fail ", "E1] " and "timeout]".
            String[] errorDetail = exception.split("\\[");
            // The last piece is taken and every "]" is removed, giving "timeout" in the example
            // above. A message with no "[" comes back whole, minus its "]" characters. split drops
            // trailing empty strings, so "abc[" gives just "abc".
            String text = errorDetail[errorDetail.length - 1];
            return text.replace("]", "");
        }
        // Null or empty input gives an empty string rather than an exception.
        return "";

    }


    /**
     * 获取验证PIN错误信息.
     *
     * @param status 验证pin后，实际返回的状态{@code 0 成功，1 成功无证书，2 pin口令错误}
     * @return 对应的{@link SmfError}
     */
    public static SmfError getVerifyPINError(int status) {
        // Only 1 and 2 have their own cases. Every other value, including 0 (documented as
        // success), maps to the exception-failure error.
        switch (status) {
            case 2:
                return SmfError.SSO_JW_VERIFYPIN_FAILED;
            case 1:
                return SmfError.SSO_JW_VERIFY_PIN_SUCCESS_NOCERT;
            default:
                return SmfError.SSO_JW_VERIFY_PIN_EXCEPTION_FAILED;
        }
    }

}
