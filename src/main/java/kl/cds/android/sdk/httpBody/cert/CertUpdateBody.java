/*
 * Handles the CERT_UPDATE exchange, passing the reply's nested biz body map through unchanged for
 * the caller.
 */
package kl.cds.android.sdk.httpBody.cert;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>
 * 【应答】证书更新消息到参数
 */
public class CertUpdateBody extends AbstractHttpBody<Map<String, Object>> {

    /**
     * 封装请求头
     */
    public CertUpdateBody(UserInfoCfg certInfoCfg) {

        super(certInfoCfg);

    }

    /**
     * 获取URI
     */
    @Override
    protected ApisURI getApisURI() {

        return ApisURI.CERT_UPDATE;

    }

    /**
     * 解析返回参数
     */
    @Override
    protected Map<String, Object> parseBizBody(Map<String, Object> bizBodyMap) {

        // The returned map is the biz_body value that getRespMessages extracted, so callers read
        // the updated certificate data by key.
        return bizBodyMap;

    }

}
