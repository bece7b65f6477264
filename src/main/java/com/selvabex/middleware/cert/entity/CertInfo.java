/*
 * Plain holder for certificate details: serial, validity, holder ID number, issuer, subject and
 * user name. All are strings with getters and setters, and nothing is parsed or checked. Validity
 * is kept as text, so any date comparison has to parse it first.
 */
package com.selvabex.middleware.cert.entity;

/**
 * 证书信息
 */
public class CertInfo {
    /**
     * 证书序列号
     */
    private String certSer;
    /**
     * 证书有效期
     */
    private String certValidity;
    /**
     * 用户身份证号
     */
    private String idNum;
    /**
     * 颁发者
     */
    private String issuer;
    /**
     * 证书主题
     */
    private String subject;
    /**
     * 用户姓名
     */
    private String userCN;

    public String getCertSer() {
        return certSer;
    }

    public String getCertValidity() {
        return certValidity;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserCN() {
        return userCN;
    }

    public void setCertSer(String certSer) {
        this.certSer = certSer;
    }

    public void setCertValidity(String certValidity) {
        this.certValidity = certValidity;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserCN(String userCN) {
        this.userCN = userCN;
    }
}
