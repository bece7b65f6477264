/*
 * Handles the CERT_INFO_QUERY exchange; the reply's nested biz body map is returned as is, so
 * callers read the certificate fields by key themselves.
 */
package kl.cds.android.sdk.httpBody.cert;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>
 * 【查询】证书信息查询消息到参数
 */
public class CertQueryInfoBody extends AbstractHttpBody<Map<String, Object>> {

    /**
     * 封装请求头
     */
    public CertQueryInfoBody(UserInfoCfg certInfoCfg) {

        super(certInfoCfg);

    }

    /**
     * 获取URI
     */
    @Override
    protected ApisURI getApisURI() {

        return ApisURI.CERT_INFO_QUERY;
    }

    /**
     * 解析返回参数
     */
    @Override
    protected Map<String, Object> parseBizBody(Map<String, Object> bizBodyMap) {

        // No copy is made here, so edits to the returned map alter the parsed reply itself.
        return bizBodyMap;

    }

}
