/*
 * Handles the CERT_UNLOCK exchange, returning the value the server sends Base64-encoded under
 * sopin, decoded to text.
 */
package kl.cds.android.sdk.httpBody.cert;

import org.apache.commons.codec.binary.Base64;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>
 * 【应答】证书解锁消息到参数
 */
public class CertUnlockBody extends AbstractHttpBody<String> {

    /**
     * 封装请求头
     */
    public CertUnlockBody(UserInfoCfg certInfoCfg) {

        super(certInfoCfg);

    }

    /**
     * 获取URI
     */
    @Override
    protected ApisURI getApisURI() {

        return ApisURI.CERT_UNLOCK;

    }

    /**
     * 解析返回参数
     */
    @Override
    protected String parseBizBody(Map<String, Object> bizBodyMap) {

        String sopinBase64 = (String) bizBodyMap.get("sopin");
        // Both getBytes and new String use the platform default charset, and a missing sopin
        // throws NullPointerException before any decoding.
        String newSoPin = new String(Base64.decodeBase64(sopinBase64.getBytes()));

        return newSoPin;

    }

}
