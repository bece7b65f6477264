/*
 * Holds the parameters of one certificate request from the web page: a Base64 certificate, a plain
 * text or list of plain texts to sign, a user id, PIN codes, an offline policy and an operation
 * type. Each setter returns the bean itself so calls can be chained, and getters hand back the
 * stored references. CertRequestHelper reads the certificate, user id and policy first, then
 * CertOperationCallback picks a flow from the operation type.
 */
package com.selvabex.middleware.WebOperateCertMethod.bean;

import java.util.List;

public class JsRequestCertMethodBean {
    /**
     * Operation type codes for certOperationType; CertOperationCallback compares against the same
     * literals "1", "2" and "3" rather than these constants, so both places must change together.
     */
    public static final String VERIFY_PING = "1";
    public static final String SINGLE_SIGN_PKCS_1 = "2";
    public static final String BATCH_SIGN_PKCS_1 = "3";
    private String base64Cert;
    private String encBase64Cert;
    private String signPlain;
    /**
     * Read only by the batch flow (type "3"), while signPlain is read only by the single flow
     * (type "2").
     */
    private List<String> signPlains;
    private String certOperationType;
    private String userId;
    private String certNewPinCode;
    private String certPinCode;
    private String certOfflinePolicy;

    public String getBase64Cert() {
        return base64Cert;
    }

    public String getEncBase64Cert() {
        return encBase64Cert;
    }

    public String getSignPlain() {
        return signPlain;
    }

    public String getCertOperationType() {
        return certOperationType;
    }

    public String getUserId() {
        return userId;
    }

    public String getCertNewPinCode() {
        return certNewPinCode;
    }

    public String getCertPinCode() {
        return certPinCode;
    }

    public String getCertOfflinePolicy() {
        return certOfflinePolicy;
    }

    public JsRequestCertMethodBean setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
        return this;
    }

    public JsRequestCertMethodBean setEncBase64Cert(String encBase64Cert) {
        this.encBase64Cert = encBase64Cert;
        return this;
    }

    public JsRequestCertMethodBean setSignPlain(String signPlain) {
        this.signPlain = signPlain;
        return this;
    }

    public JsRequestCertMethodBean setCertOperationType(String certOperationType) {
        this.certOperationType = certOperationType;
        return this;
    }

    public JsRequestCertMethodBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public JsRequestCertMethodBean setCertNewPinCode(String certNewPinCode) {
        this.certNewPinCode = certNewPinCode;
        return this;
    }

    public JsRequestCertMethodBean setCertPinCode(String certPinCode) {
        this.certPinCode = certPinCode;
        return this;
    }

    public JsRequestCertMethodBean setCertOfflinePolicy(String certOfflinePolicy) {
        this.certOfflinePolicy = certOfflinePolicy;
        return this;
    }

    public List<String> getSignPlains() {
        return signPlains;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in the batch
     * request.
     */
    public JsRequestCertMethodBean setSignPlains(List<String> signPlains) {
        this.signPlains = signPlains;
        return this;
    }
}
