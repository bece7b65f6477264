/*
 * Base for each API's request and reply handling. A subclass supplies its ApisURI and a
 * parseBizBody converter, and the constructor seeds a request map with ids from UserInfoCfg.
 * getReqMessages fills biz_body and biz_type before sending. getRespMessages checks the server
 * map, turns error replies into exceptions and passes the biz body to parseBizBody. Token-failure
 * and expired-session replies also clear the shared SessionHeaders token and/or cookie before
 * throwing, so later requests do not reuse them.
 */
package kl.cds.android.sdk.httpBody;

import app.client.session.SessionHeaders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.api.client.logic.constant.ApisURI;
import kl.cds.api.client.logic.exception.AuthErrorCode;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.cds.api.client.logic.exception.CommonErrorCode;
import lombok.SneakyThrows;

/**
 * <p>抽取的HTTP Body公共对象
 */
public abstract class AbstractHttpBody<T> {

    /**
     * This field is set by calling the subclass override while the superclass is being built, so
     * overrides must return a constant and must not read subclass fields, which are not yet
     * assigned.
     */
    protected ApisURI apisURI = getApisURI();
    /**
     * One map per instance: each getReqMessages call overwrites biz_body and biz_type in place and
     * returns this same map.
     */
    protected Map<String, Object> reqBodyMap = new HashMap<>();

    protected abstract ApisURI getApisURI();

    protected abstract T parseBizBody(Map<String, Object> bizBodyMap) throws CdsSdkException;

    /**
     * 封装Body
     */
    public AbstractHttpBody(UserInfoCfg userInfoCfg) {

        // The biz_id is drawn once per body object, so repeated sends through one instance share
        // it.
        reqBodyMap.put("biz_id", IDHelper.generateBizId());
        reqBodyMap.put("tid", userInfoCfg.getTid());
        reqBodyMap.put("uid", userInfoCfg.getUid());
        reqBodyMap.put("cid", userInfoCfg.getCid());
        // These are defaults: getReqMessages always replaces biz_type, but replaces biz_body only
        // when messages are supplied.
        reqBodyMap.put("biz_type", new String[]{});
        reqBodyMap.put("biz_body", new HashMap<>());
        reqBodyMap.put("biz_opt", new HashMap<>());

    }

    private Map<String, Object> checkValidRspMap(Map<String, Object> map) throws CdsApiException {


        // A null reply is accepted only for LOG_UPLOAD, while an empty reply yields an empty map
        // for any API.
        if (apisURI == ApisURI.LOG_UPLOAD && map == null) {

            return new HashMap<>();

        } else if (map == null) {

            throw CommonErrorCode.BAD_SERVER_RESPONSE.toException();

        } else if (map.isEmpty()) {

            return new HashMap<>();

        } else if (map.isEmpty() || !reqBodyMap.containsKey("biz_type")) {

            throw CommonErrorCode.BAD_SERVER_RESPONSE.toException();
        } else {
            // The reply's biz_type is read as a list, for example ["error_type"], and only its
            // first entry decides the branch; TERM_INIT replies may omit it.
            List<String> bizType = (List) map.get("biz_type");

            if (apisURI == ApisURI.TERM_INIT && bizType == null) {

                return map;

            } else {

                if (bizType == null || bizType.size() == 0) {

                    throw CommonErrorCode.BAD_SERVER_RESPONSE.toException();

                } else {

                    if (bizType.get(0).equals("error_type")) {

                        // Error replies carry result_code as any Number and result_msg inside
                        // biz_body, and the code is compared as a long against the AuthErrorCode
                        // constants.
                        Map<String, Object> errorBizBody = (Map<String, Object>) map.get("biz_body");
                        Long errorCode = ((Number) errorBizBody.get("result_code")).longValue();
                        String errorMsg = (String) errorBizBody.get("result_msg");

                        if (AuthErrorCode.TOKEN_VERIFY_FAILED.getErrorCode() == errorCode.longValue()) {
                            // Token failure clears both the token and the cookie, and session
                            // expiry clears only the cookie. Any other code becomes an
                            // AuthErrorCode exception carrying the server message.
                            SessionHeaders.setToken("");
                            SessionHeaders.setCookie("");
                            throw AuthErrorCode.TOKEN_VERIFY_FAILED.toException();
                        }
                        if (AuthErrorCode.SESSION_EXPIRED.getErrorCode() == errorCode.longValue()) {

                            SessionHeaders.setCookie("");
                            throw AuthErrorCode.SESSION_EXPIRED.toException();
                        }

                        throw new AuthErrorCode(errorCode, errorMsg).toException();

                    } else {

                        return map;

                    }
                }
            }
        }
    }

    /**
     * 参数到消息
     */
    public Map<String, Object> getReqMessages(Map<String, Object> messages, String... reqType) {

        // A null or empty messages map keeps the previous biz_body, which starts as an empty map.
        if (messages != null && !messages.isEmpty()) {
            reqBodyMap.put("biz_body", messages);
        }

        if (reqType != null && reqType.length > 0) {

            reqBodyMap.put("biz_type", reqType);

        } else {

            // With no explicit types, biz_type becomes a one-element array holding this API's
            // request type.
            reqBodyMap.put("biz_type", new String[]{apisURI.getReqType()});

        }

        return reqBodyMap;

    }

    /**
     * 消息到参数
     */
    @SneakyThrows
    public T getRespMessages(Map<String, Object> map) {

        // @SneakyThrows lets the checked exceptions from checkValidRspMap and parseBizBody escape
        // without a throws clause.
        Map<String, Object> bizBodyMap = null;

        /**
         * 消息校验
         */
        bizBodyMap = checkValidRspMap(map);

        // TERM_INIT passes the whole checked map to parseBizBody and scans the byte[] result as
        // text for the expired-session and token-failure markers, clearing the same SessionHeaders
        // state as the error_type path. Other APIs pass only the nested biz_body.
        if (apisURI == ApisURI.TERM_INIT) {

            if (new String((byte[]) parseBizBody(bizBodyMap)).contains("session已过期")) {
                SessionHeaders.setCookie("");
                throw AuthErrorCode.SESSION_EXPIRED.toException();
            } else if (new String((byte[]) parseBizBody(bizBodyMap)).contains("TOKEN验证失败")) {
                SessionHeaders.setToken("");
                SessionHeaders.setCookie("");
                throw AuthErrorCode.TOKEN_VERIFY_FAILED.toException();

            } else
                return parseBizBody(bizBodyMap);
        } else {
            bizBodyMap = (Map) bizBodyMap.get("biz_body");
            return parseBizBody(bizBodyMap);

        }

    }


}
