/*
 * Parcelable holder for the enterprise and employee details behind an authorization code: legal
 * representative, enterprise account and name, post number, and the employee's ID card number and
 * name. The six strings are written by writeToParcel and read back by the Parcel constructor in
 * the same fixed order, which both methods must keep. The only constructor takes a Parcel, so the
 * class has no no-argument constructor. Setters return this for chaining.
 */
package com.selvabex.middleware.responsemodel.certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizeCodeInfoBean implements Parcelable {
    //法人
    private String faren;
    //企业号
    private String orgPublicAccount;
    //企业名
    private String orgRealName;
    //岗位号
    private String orgSocialCode;
    //员工身份证号
    private String userIdCard;
    //员工名称
    private String userRealName;


    /**
     * Field order here must match writeToParcel exactly: faren, orgPublicAccount, orgRealName,
     * orgSocialCode, userIdCard, userRealName.
     */
    protected AuthorizeCodeInfoBean(Parcel in) {
        faren = in.readString();
        orgPublicAccount = in.readString();
        orgRealName = in.readString();
        orgSocialCode = in.readString();
        userIdCard = in.readString();
        userRealName = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to create arrays of this type.
     */
    public static final Creator<AuthorizeCodeInfoBean> CREATOR = new Creator<AuthorizeCodeInfoBean>() {
        @Override
        public AuthorizeCodeInfoBean createFromParcel(Parcel in) {
            return new AuthorizeCodeInfoBean(in);
        }

        @Override
        public AuthorizeCodeInfoBean[] newArray(int size) {
            return new AuthorizeCodeInfoBean[size];
        }
    };

    public String getFaren() {
        return faren;
    }

    public String getOrgPublicAccount() {
        return orgPublicAccount;
    }

    public String getOrgRealName() {
        return orgRealName;
    }

    public String getOrgSocialCode() {
        return orgSocialCode;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public String getUserRealName() {
        return userRealName;
    }

    /**
     * Each setter returns this, so several fields can be filled in one chained expression.
     */
    public AuthorizeCodeInfoBean setFaren(String faren) {
        this.faren = faren;
        return this;
    }

    public AuthorizeCodeInfoBean setOrgPublicAccount(String orgPublicAccount) {
        this.orgPublicAccount = orgPublicAccount;
        return this;
    }

    public AuthorizeCodeInfoBean setOrgRealName(String orgRealName) {
        this.orgRealName = orgRealName;
        return this;
    }

    public AuthorizeCodeInfoBean setOrgSocialCode(String orgSocialCode) {
        this.orgSocialCode = orgSocialCode;
        return this;
    }

    public AuthorizeCodeInfoBean setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
        return this;
    }

    public AuthorizeCodeInfoBean setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faren);
        dest.writeString(orgPublicAccount);
        dest.writeString(orgRealName);
        dest.writeString(orgSocialCode);
        dest.writeString(userIdCard);
        dest.writeString(userRealName);
    }
}
