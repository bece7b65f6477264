/*
 * Holds one plaintext awaiting signature in signPlaint, under that exact spelling; the setter
 * returns this for chaining.
 */
package com.selvabex.middleware.gzcascanner.responsemodel;

/**
 * Description: 广州CA服务器返回给业务系统本地平台签名的JSON
 */
public class ScanResSignPlainBean {

    /**
     * 待签名的原文数据
     */
    private String signPlaint;

    public String getSignPlaint() {
        return signPlaint;
    }

    public ScanResSignPlainBean setSignPlaint(String signPlaint) {
        this.signPlaint = signPlaint;
        return this;
    }
}
