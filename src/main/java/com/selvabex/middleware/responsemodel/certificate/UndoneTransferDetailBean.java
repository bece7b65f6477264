/*
 * Holds the detail of one unfinished transfer as plain fields with getters and setters and no
 * logic of its own. It repeats the account, certificate, organisation and user fields of
 * UndoneTransferAccountBean, lacks its certType, and adds creation time, invoice URL, operate
 * type, bank authentication, user id and a numeric id. Unlike that class it does not implement
 * Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.selvabex.middleware.responsemodel.certificate;

/**
 * Only the implicit no-arg constructor exists, so every string starts null and id starts at 0
 * until a setter runs.
 */
public class UndoneTransferDetailBean {

    private String accountsId;
    private String bankAuthentication;
    private String base64Cert;
    private String certBindDeviceId;
    private String certOfflineInitPolicy;
    /**
     * Kept as a raw string, and no parsing or format check happens here.
     */
    private String creatTime;
    private String faren;
    private String invoiceUrl;
    /**
     * Any string is accepted, because no set of operate codes is checked in this class.
     */
    private String operateType;
    private String orgPublicAccount;
    private String orgRealName;
    private String orgSocialCode;
    private String trustNo;
    private String userIdCard;
    private String userRealName;
    private String userId;

    /**
     * Starts at 0 when never set, so a 0 read back cannot tell an unset id from a real id of 0.
     */
    private int id;

    public String getAccountsId() {
        return accountsId;
    }

    /**
     * The only setter here that returns this, so a chain of calls must begin with it and cannot
     * continue past any other setter.
     */
    public UndoneTransferDetailBean setAccountsId(String accountsId) {
        this.accountsId = accountsId;
        return this;
    }

    public String getBankAuthentication() {
        return bankAuthentication;
    }

    public void setBankAuthentication(String bankAuthentication) {
        this.bankAuthentication = bankAuthentication;
    }

    public String getBase64Cert() {
        return base64Cert;
    }

    public void setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
    }

    public String getCertBindDeviceId() {
        return certBindDeviceId;
    }

    public void setCertBindDeviceId(String certBindDeviceId) {
        this.certBindDeviceId = certBindDeviceId;
    }

    public String getCertOfflineInitPolicy() {
        return certOfflineInitPolicy;
    }

    public void setCertOfflineInitPolicy(String certOfflineInitPolicy) {
        this.certOfflineInitPolicy = certOfflineInitPolicy;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    /**
     * Stored exactly as given, and no URL check takes place.
     */
    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOrgPublicAccount() {
        return orgPublicAccount;
    }

    public void setOrgPublicAccount(String orgPublicAccount) {
        this.orgPublicAccount = orgPublicAccount;
    }

    public String getOrgRealName() {
        return orgRealName;
    }

    public void setOrgRealName(String orgRealName) {
        this.orgRealName = orgRealName;
    }

    public String getOrgSocialCode() {
        return orgSocialCode;
    }

    public void setOrgSocialCode(String orgSocialCode) {
        this.orgSocialCode = orgSocialCode;
    }

    public String getTrustNo() {
        return trustNo;
    }

    public void setTrustNo(String trustNo) {
        this.trustNo = trustNo;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
