/*
 * Request header carrying only the business type string, null until set.
 */
package com.selvabex.middleware.cert.entity.lj;

/**
 * 请求头：业务类型
 */
public class LJRequestHead {
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
