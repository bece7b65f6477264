/*
 * Request body for pushing a certificate and its digital envelope to a server. Every setter
 * returns this, so a body is built by chaining calls. Three fields start with defaults: the bound
 * device id is read from AppConstants.caName when the object is created, credentials is "1", and
 * bankIdentifier is an empty string. All other fields stay null until they are set.
 */
package com.selvabex.middleware.requesmodel.certificate;

import com.selvabex.lib_common.config.AppConstants;

public class CertPushToWanBanBody {
    //用户标识
    private String accountsId;
    //公钥原文base64密文
    private String base64Cert;
    //*证书绑定设备id
    private String certBindDeviceId = AppConstants.caName;
    //证书离线初始化策略标识
    private String certOfflineInitPolicy;
    //证书信任数
    private String certTrustServerNum;
    //*证书对应的数字信封
    private String encryptCertBase64;
    // 操作类型
    private String operateType;
    //证书序列号
    private String serialnumber;
    //*是否支持多证书
    private String credentials = "1";
    //支撑行标识
    private String bankIdentifier = "";

    public String getAccountsId() {
        return accountsId;
    }

    public String getBankIdentifier() {
        return bankIdentifier;
    }

    public String getBase64Cert() {
        return base64Cert;
    }

    /**
     * Returns the AppConstants.caName value captured at construction unless setCertBindDeviceId
     * replaced it, so a later change to that constant does not affect existing bodies.
     */
    public String getCertBindDeviceId() {
        return certBindDeviceId;
    }

    public String getCertOfflineInitPolicy() {
        return certOfflineInitPolicy;
    }

    public String getCertTrustServerNum() {
        return certTrustServerNum;
    }

    /**
     * Defaults to "1" when setCredentials is never called.
     */
    public String getCredentials() {
        return credentials;
    }

    public String getEncryptCertBase64() {
        return encryptCertBase64;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    /**
     * Each setter returns the same instance, so calls can be chained, for example new
     * CertPushToWanBanBody().setAccountsId(id).setSerialnumber(sn).
     */
    public CertPushToWanBanBody setAccountsId(String accountsId) {
        this.accountsId = accountsId;
        return this;
    }

    /**
     * Replaces the empty-string default, and passing null here removes it.
     */
    public CertPushToWanBanBody setBankIdentifier(String bankIdentifier) {
        this.bankIdentifier = bankIdentifier;
        return this;
    }

    public CertPushToWanBanBody setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
        return this;
    }

    /**
     * Overrides the caName default set when the object was created.
     */
    public CertPushToWanBanBody setCertBindDeviceId(String certBindDeviceId) {
        this.certBindDeviceId = certBindDeviceId;
        return this;
    }

    public CertPushToWanBanBody setCertOfflineInitPolicy(String certOfflineInitPolicy) {
        this.certOfflineInitPolicy = certOfflineInitPolicy;
        return this;
    }

    public CertPushToWanBanBody setCertTrustServerNum(String certTrustServerNum) {
        this.certTrustServerNum = certTrustServerNum;
        return this;
    }

    /**
     * Replaces the default "1".
     */
    public CertPushToWanBanBody setCredentials(String credentials) {
        this.credentials = credentials;
        return this;
    }

    public CertPushToWanBanBody setEncryptCertBase64(String encryptCertBase64) {
        this.encryptCertBase64 = encryptCertBase64;
        return this;
    }

    public CertPushToWanBanBody setOperateType(String operateType) {
        this.operateType = operateType;
        return this;
    }

    public CertPushToWanBanBody setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
        return this;
    }
}
