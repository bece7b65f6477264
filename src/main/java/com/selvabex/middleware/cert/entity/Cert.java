/*
 * Holds a signing certificate and an encryption certificate, each as a Base64 string. Nothing here
 * decodes or checks them.
 */
package com.selvabex.middleware.cert.entity;

/**
 * 证书对应的类
 */
public class Cert {
    private String signCertBase64;
    private String encCertBase64;

    public String getEncCertBase64() {
        return encCertBase64;
    }

    public String getSignCertBase64() {
        return signCertBase64;
    }

    public void setEncCertBase64(String encCertBase64) {
        this.encCertBase64 = encCertBase64;
    }

    public void setSignCertBase64(String signCertBase64) {
        this.signCertBase64 = signCertBase64;
    }
}
