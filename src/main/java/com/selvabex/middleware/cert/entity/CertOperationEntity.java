/*
 * Collects the inputs for a certificate operation: template, province, city, enterprise name, PIN
 * code and email. Each value is kept as a plain string with no checks.
 */
package com.selvabex.middleware.cert.entity;

public class CertOperationEntity {
    private String certTemplate;
    private String  province;
    private String city;
    private String enterpriseName;
    private String pinCode;
    private String email;

    public String getCertTemplate() {
        return certTemplate;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return "";
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Each setter returns this, so new
     * CertOperationEntity().setCertTemplate(t).setProvince(p).setCity(c) builds the object in one
     * expression.
     */
    public CertOperationEntity setCertTemplate(String certTemplate) {
        this.certTemplate = certTemplate;
        return this;
    }

    public CertOperationEntity setCity(String city) {
        this.city = city;
        return this;
    }

    public CertOperationEntity setEmail(String email) {
        this.email = email;
        return this;
    }

    public CertOperationEntity setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public CertOperationEntity setPinCode(String pinCode) {
        this.pinCode = pinCode;
        return this;
    }

    public CertOperationEntity setProvince(String province) {
        this.province = province;
        return this;
    }
}
