/*
 * Handles the CERT_APPLY_REVOKE exchange, reducing the server reply to the certificate status it
 * reports.
 */
package kl.cds.android.sdk.httpBody.cert;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>
 * 【申请】注销证书消息到参数
 */
public class CertRevokeApplyBody extends AbstractHttpBody<StatusRemoteCert> {

    /**
     * 封装请求头
     */
    public CertRevokeApplyBody(UserInfoCfg certInfoCfg) {

        super(certInfoCfg);

    }

    /**
     * 获取URI
     */
    @Override
    protected ApisURI getApisURI() {

        return ApisURI.CERT_APPLY_REVOKE;

    }

    /**
     * 解析返回参数
     */
    @Override
    protected StatusRemoteCert parseBizBody(Map<String, Object> bizBodyMap) throws CdsSdkException {

        // cert_status may be any Number, such as an Integer or a Long; intValue narrows it for
        // StatusRemoteCert.valueOf, and a missing key throws NullPointerException.
        Number certStatus = (Number) bizBodyMap.get("cert_status");
        StatusRemoteCert remoteCertStatus = StatusRemoteCert.valueOf(certStatus.intValue());

        return remoteCertStatus;

    }

}
