/*
 * Handles the CERT_ISSUE exchange, returning the reply's biz body map unchanged for the caller to
 * read by key.
 */
package kl.cds.android.sdk.httpBody.cert;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>
 * 【发证】证书消息到参数
 */
public class CertIssueBody extends AbstractHttpBody<Map<String, Object>> {

    /**
     * 封装请求头
     */
    public CertIssueBody(UserInfoCfg certInfoCfg) {

        super(certInfoCfg);

    }

    /**
     * 获取URI
     */
    @Override
    protected ApisURI getApisURI() {

        return ApisURI.CERT_ISSUE;

    }

    /**
     * 解析返回
     */
    @Override
    public Map<String, Object> parseBizBody(Map<String, Object> messages) {

        // Unlike the other overrides this is public, so code outside the package can also call it
        // directly.
        return messages;

    }

}
