/*
 * Stores an encrypted certificate PIN together with the certificate serial number, the issuing
 * trusted-server number and the owner's ID card number. Every setter returns this, so a record can
 * be built in one chained expression.
 */
package com.selvabex.middleware.database.pincode;

/**
 * 证书 Pin 码
 */

public class CertPinCodeSQLEntity {

    private String certSerializeNum;//证书序列号

    private String certTrustServerNum;//可信服务器编号

    /**
     * Only the encrypted form is held; nothing here encrypts or decrypts it.
     */
    private String encryptedCertPinCode;//加密后的证书PIN码

    private String loginUserIdCardNo;/*该证书对应的登录人的身份证号*/

    public String getCertSerializeNum() {
        return certSerializeNum;
    }

    public String getCertTrustServerNum() {
        return certTrustServerNum;
    }

    public String getEncryptedCertPinCode() {
        return encryptedCertPinCode;
    }

    public String getLoginUserIdCardNo() {
        return loginUserIdCardNo;
    }

    public CertPinCodeSQLEntity setCertSerializeNum(String certSerializeNum) {
        this.certSerializeNum = certSerializeNum;
        return this;
    }

    public CertPinCodeSQLEntity setCertTrustServerNum(String certTrustServerNum) {
        this.certTrustServerNum = certTrustServerNum;
        return this;
    }

    public CertPinCodeSQLEntity setEncryptedCertPinCode(String encryptedCertPinCode) {
        this.encryptedCertPinCode = encryptedCertPinCode;
        return this;
    }

    public CertPinCodeSQLEntity setLoginUserIdCardNo(String loginUserIdCardNo) {
        this.loginUserIdCardNo = loginUserIdCardNo;
        return this;
    }
}
