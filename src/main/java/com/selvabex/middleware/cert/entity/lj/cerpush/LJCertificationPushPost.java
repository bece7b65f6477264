/*
 * Parameter bean for a certificate push request, combining account identification, verification
 * values and a base64 X.509 certificate in one object. Field names keep their mixed
 * capitalisation, so a serializer that reads fields directly emits keys such as FROMOPERTYPE and
 * GroupName exactly as written.
 */
package com.selvabex.middleware.cert.entity.lj.cerpush;

/**
 * 证书推送参数
 */
public class LJCertificationPushPost {
    /**
     * The two int fields default to 0 when never set, so FROMOPERTYPE and Type read back as 0
     * rather than as absent.
     */
    private int FROMOPERTYPE;
    private String GroupName;
    private String IdentifyCode;
    private String Password;
    private String PhoneNum;
    private int Type;
    private String userName;
    private String X509Base64;

    public int getFROMOPERTYPE() {
        return FROMOPERTYPE;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getIdentifyCode() {
        return IdentifyCode;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public int getType() {
        return Type;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The getter capitalises differently from the field X509Base64, and bean-introspection tools
     * take the property name from this method rather than from the field.
     */
    public String getX509Base64() {
        return X509Base64;
    }

    public void setFROMOPERTYPE(int FROMOPERTYPE) {
        this.FROMOPERTYPE = FROMOPERTYPE;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setIdentifyCode(String identifyCode) {
        IdentifyCode = identifyCode;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setX509Base64(String x509Base64) {
        X509Base64 = x509Base64;
    }
}
