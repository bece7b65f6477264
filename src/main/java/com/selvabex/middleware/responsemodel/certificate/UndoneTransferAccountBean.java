/*
 * Carries one unfinished account transfer record: account id, certificate data and binding,
 * organisation name, public account and social code, the user's name and ID card, and a
 * certificate type. The only declared constructor is the protected Parcel one, which CREATOR
 * calls, so the class has no no-arg constructor. Its twelve string fields pass through
 * writeToParcel and that constructor in one fixed order. isPositionCert is the only method that
 * interprets a field.
 */
package com.selvabex.middleware.responsemodel.certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class UndoneTransferAccountBean implements Parcelable {

    private String accountsId;
    private String base64Cert;
    private String certBindDeviceId;
    private String certOfflineInitPolicy;
    private String faren;
    private String orgPublicAccount;
    private String orgRealName;
    private String orgSocialCode;
    private String trustNo;
    private String userIdCard;
    private String userRealName;
    private String certType;//证书类型 1 个人 2 单位

    /**
     * True only for "2", the unit type in the certType comment, while "1", null or any other value
     * gives false.
     */
    public boolean isPositionCert() {
        return "2".equals(certType);
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them, starting with
     * accountsId and ending with certType. Swapping two reads would silently put each value into
     * the other's field.
     */
    protected UndoneTransferAccountBean(Parcel in) {
        accountsId = in.readString();
        base64Cert = in.readString();
        certBindDeviceId = in.readString();
        certOfflineInitPolicy = in.readString();
        faren = in.readString();
        orgPublicAccount = in.readString();
        orgRealName = in.readString();
        orgSocialCode = in.readString();
        trustNo = in.readString();
        userIdCard = in.readString();
        userRealName = in.readString();
        certType = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a record from a Parcel and newArray to allocate a
     * typed array for parcelled lists.
     */
    public static final Creator<UndoneTransferAccountBean> CREATOR =
            new Creator<UndoneTransferAccountBean>() {
                @Override
                public UndoneTransferAccountBean createFromParcel(Parcel in) {
                    return new UndoneTransferAccountBean(in);
                }

                @Override
                public UndoneTransferAccountBean[] newArray(int size) {
                    return new UndoneTransferAccountBean[size];
                }
            };

    public String getAccountsId() {
        return accountsId;
    }

    public void setAccountsId(String accountsId) {
        this.accountsId = accountsId;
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

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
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

    /**
     * Unlike the void setters above, this one and setCertType return this, so only these two can
     * be chained.
     */
    public UndoneTransferAccountBean setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        return this;
    }

    public String getCertType() {
        return certType;
    }

    public UndoneTransferAccountBean setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in declaration order. A new field must be added at the same
     * position here and in the Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountsId);
        dest.writeString(base64Cert);
        dest.writeString(certBindDeviceId);
        dest.writeString(certOfflineInitPolicy);
        dest.writeString(faren);
        dest.writeString(orgPublicAccount);
        dest.writeString(orgRealName);
        dest.writeString(orgSocialCode);
        dest.writeString(trustNo);
        dest.writeString(userIdCard);
        dest.writeString(userRealName);
        dest.writeString(certType);
    }
}
