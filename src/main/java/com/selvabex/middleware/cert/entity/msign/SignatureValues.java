/*
 * Carries a base64 certificate together with the list of PlaintData items returned after signing,
 * where each item pairs a plaintext with its key.
 */
package com.selvabex.middleware.cert.entity.msign;

import java.util.List;

/**
 * 接收后台签名返回的List类
 */
public class SignatureValues {
    /**证书数据base64*/
    private String  base64Cert;
    /**明文列表*/
    private List<PlaintData> plaintDataArray;

    public String getBase64Cert() {
        return base64Cert;
    }

    public List<PlaintData> getPlaintDataArray() {
        return plaintDataArray;
    }

    public void setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
    }

    public void setPlaintDataArray(List<PlaintData> plaintDataArray) {
        this.plaintDataArray = plaintDataArray;
    }
}
