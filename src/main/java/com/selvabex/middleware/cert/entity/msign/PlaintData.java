/*
 * Pairs a base64 plaintext with its key. Both are plain strings that are set and read without
 * checks.
 */
package com.selvabex.middleware.cert.entity.msign;

/**
 * 服务端把需要签名的原文发出来  供客户端签名使用（Data 内的实体类）
 */
public class PlaintData {
    /**
     * 需要签名的明文base64字符串
     */
    private String plaintData;
    /**
     * 明文对应的key
     */
    private String plaintKey;

    public String getPlaintData() {
        return plaintData;
    }

    public String getPlaintKey() {
        return plaintKey;
    }

    public void setPlaintData(String plaintData) {
        this.plaintData = plaintData;
    }

    public void setPlaintKey(String plaintKey) {
        this.plaintKey = plaintKey;
    }
}
