/*
 * Holds the inputs of one decrypt request: hex-encoded ciphertext, a certificate serial number and
 * a certificate that together identify the key to use, and an opaque extra payload that is passed
 * back to the caller unchanged. Each setter returns this, so a request can be built in one chained
 * expression. Nothing is validated, so any field left unset reads back as null.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA解密数据Bean
 */
public class ScanDecryptBean {

    /**
     * 解密证书序列号
     */
    private String decryptCertSerialNum;

    /**
     * 证书，在用户刷新二维码时获取到的证书
     */
    private String encryptCert;

    /**
     * 加密后的hex格式数据
     */
    private String encryptedValue;

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    public String getDecryptCertSerialNum() {
        return decryptCertSerialNum;
    }

    public String getEncryptCert() {
        return encryptCert;
    }

    public String getEncryptedValue() {
        return encryptedValue;
    }

    public Object getExpandContent() {
        return expandContent;
    }

    public ScanDecryptBean setDecryptCertSerialNum(String decryptCertSerialNum) {
        this.decryptCertSerialNum = decryptCertSerialNum;
        return this;
    }

    public ScanDecryptBean setEncryptCert(String encryptCert) {
        this.encryptCert = encryptCert;
        return this;
    }

    /**
     * The text is stored exactly as given; no hex check or decoding happens here.
     */
    public ScanDecryptBean setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
        return this;
    }

    public ScanDecryptBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }
}
