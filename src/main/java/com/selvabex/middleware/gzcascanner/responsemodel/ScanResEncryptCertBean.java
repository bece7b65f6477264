/*
 * Wraps a single certificate string returned for the current user; the setter returns this for
 * chaining.
 */
package com.selvabex.middleware.gzcascanner.responsemodel;

/**
 * Description: 获取当前已登陆用户的证书Bean
 */
public class ScanResEncryptCertBean {

    /**
     * 广州CA服务端返回的证书对象
     */
    private String encryptCert;

    public String getEncryptCert() {
        return encryptCert;
    }

    public ScanResEncryptCertBean setEncryptCert(String encryptCert) {
        this.encryptCert = encryptCert;
        return this;
    }
}
