/*
 * Holds the encryption certificate and the signing certificate chosen after a scan, as two
 * independent strings. Neither is validated, either stays null if never set, and both setters
 * return this for chaining.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA刷新二维码POST数据Bean
 */
public class ScanPostQrDataBean {

    /**
     * 加密证书，扫码完成后用户选择的加密证书
     */
    private String encryptCert;

    /**
     * 签名证书，扫码完成后用户选择的签名证书
     */
    private String signCert;

    public String getEncryptCert() {
        return encryptCert;
    }

    public String getSignCert() {
        return signCert;
    }

    public ScanPostQrDataBean setEncryptCert(String encryptCert) {
        this.encryptCert = encryptCert;
        return this;
    }

    public ScanPostQrDataBean setSignCert(String signCert) {
        this.signCert = signCert;
        return this;
    }
}
