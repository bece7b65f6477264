/*
 * Carries the outcome of a signing step: the signing certificate and its serial number, a
 * certUserId value, one Base64 signature per signed item, and an opaque payload echoed back to the
 * caller. Setters return this for chaining and perform no checks.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

import java.util.List;

/**
 * Description: 广州CA签名Bean
 */
public class ScanSignBean {

    private String certUserId;

    /**
     * 业务系统自定义数据，该字段内容直接由业务系统回传
     */
    private Object expandContent;

    /**
     * 签名证书，扫码完成后用户选择的签名证书
     */
    private String signCert;

    /**
     * 签名的证书的唯一标识，要求可唯一确定这张证书
     */
    private String signCertSerialNum;

    /**
     * 签名后的Base64格式数据，数组格式用于批量签名
     */
    private List<String> signValues;

    public String getCertUserId() {
        return certUserId;
    }

    public Object getExpandContent() {
        return expandContent;
    }

    public String getSignCert() {
        return signCert;
    }

    public String getSignCertSerialNum() {
        return signCertSerialNum;
    }

    public List<String> getSignValues() {
        return signValues;
    }

    public ScanSignBean setCertUserId(String certUserId) {
        this.certUserId = certUserId;
        return this;
    }

    public ScanSignBean setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }

    public ScanSignBean setSignCert(String signCert) {
        this.signCert = signCert;
        return this;
    }

    public ScanSignBean setSignCertSerialNum(String signCertSerialNum) {
        this.signCertSerialNum = signCertSerialNum;
        return this;
    }

    /**
     * A list so that batch signing yields one entry per signed item; the caller's list is stored
     * by reference, not copied.
     */
    public ScanSignBean setSignValues(List<String> signValues) {
        this.signValues = signValues;
        return this;
    }
}
