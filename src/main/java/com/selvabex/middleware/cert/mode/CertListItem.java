/*
 * Mutable data holder for one certificate entry in a list. It keeps the base64 certificate bodies,
 * holder and issuer details, status, serial number, validity and type codes as strings, and the
 * sign flag as a boolean. Most setters return this so calls can be chained, but setSignCert,
 * setTid and setTidEx return void, so a chain must end before them. No value is checked or given a
 * default: a string never set reads back as null, and the flag reads back as false.
 */
package com.selvabex.middleware.cert.mode;

//证书列表item
public class CertListItem {
    // 证书base64
    private String base64Cert;
    // 证件号码
    private String cardNo;
    // 证书绑定的设备id
    private String certBindDeviceId;
    // 证书发布者
    private String certIssuer;
    // 证书离线初始化策略
    private String certOfflineInitPolicy;
    // 操作证书标识id
    private String tid;
    // 证书使用状态
    private String certUsedStatus;
    // 证书使用者
    private String certUser;
    // 加密证书base64
    private String encryptCertBase64;
    // 证书所属单位
    private String enterpriseName;
    // 当前登录用户身份证号码
    private String loginUserIdCardNo;
    // 证书系列号
    private String serialNumber;
    // 是否为签名证书
    private boolean isSignCert;
    // 证书扩展标识
    private String tidEx;
    // 信任源码
    private String trustNo;
    // 证书类型代码
    private String typeCode;
    private String typeCodeChina;
    // 统一代码
    private String unifiedCode;
    // 证书有效期
    private String validDate;

    /**
     * Each getter returns its field as stored, so it returns null until the matching setter has
     * run.
     */
    public String getBase64Cert() {
        return base64Cert;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCertBindDeviceId() {
        return certBindDeviceId;
    }

    public String getCertIssuer() {
        return certIssuer;
    }

    public String getCertOfflineInitPolicy() {
        return certOfflineInitPolicy;
    }

    public String getCertUsedStatus() {
        return certUsedStatus;
    }

    public String getCertUser() {
        return certUser;
    }

    public String getEncryptCertBase64() {
        return encryptCertBase64;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getLoginUserIdCardNo() {
        return loginUserIdCardNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTid() {
        return tid;
    }

    public String getTidEx() {
        return tidEx;
    }

    public String getTrustNo() {
        return trustNo;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeCodeChina() {
        return typeCodeChina;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * The getter for the boolean follows the bean "is" form, so it has the same name as the field
     * it returns.
     */
    public boolean isSignCert() {
        return isSignCert;
    }

    /**
     * This setter returns this, as do most setters below, so an item can be filled in one
     * expression such as new CertListItem().setBase64Cert(a).setCardNo(b).
     */
    public CertListItem setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
        return this;
    }

    public CertListItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public CertListItem setCertBindDeviceId(String certBindDeviceId) {
        this.certBindDeviceId = certBindDeviceId;
        return this;
    }

    public CertListItem setCertIssuer(String certIssuer) {
        this.certIssuer = certIssuer;
        return this;
    }

    public CertListItem setCertOfflineInitPolicy(String certOfflineInitPolicy) {
        this.certOfflineInitPolicy = certOfflineInitPolicy;
        return this;
    }

    public CertListItem setCertUsedStatus(String certUsedStatus) {
        this.certUsedStatus = certUsedStatus;
        return this;
    }

    public CertListItem setCertUser(String certUser) {
        this.certUser = certUser;
        return this;
    }

    public CertListItem setEncryptCertBase64(String encryptCertBase64) {
        this.encryptCertBase64 = encryptCertBase64;
        return this;
    }

    public CertListItem setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public CertListItem setLoginUserIdCardNo(String loginUserIdCardNo) {
        this.loginUserIdCardNo = loginUserIdCardNo;
        return this;
    }

    public CertListItem setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Unlike most setters, this one returns void, so it cannot sit inside a chain and must be
     * called as its own statement.
     */
    public void setSignCert(boolean signCert) {
        isSignCert = signCert;
    }

    /**
     * Returns void as well, so the tid is set apart from any chained calls even though tid is
     * declared among the chained fields.
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTidEx(String tidEx) {
        this.tidEx = tidEx;
    }

    public CertListItem setTrustNo(String trustNo) {
        this.trustNo = trustNo;
        return this;
    }

    public CertListItem setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public CertListItem setTypeCodeChina(String typeCodeChina) {
        this.typeCodeChina = typeCodeChina;
        return this;
    }

    public CertListItem setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
        return this;
    }

    /**
     * The validity is stored as a plain string and is never parsed, so its format is whatever the
     * caller passed in.
     */
    public CertListItem setValidDate(String validDate) {
        this.validDate = validDate;
        return this;
    }
}
