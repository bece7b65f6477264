/*
 * Parameters for granting another user the use of a seal: who grants it, who receives it, which
 * seal it is, and a block of base64 binary data carried with the request.
 */
package com.selvabex.middleware.cert.entity.lj.seal;

public class LJSealAuthorizationPost {
    /**
     * 被授权人 此处填手机号或者身份证号
     */
    private String allotUserName;
    /**
     * 印章ID
     */
    private String SealId;
    /**
     * base64格式的二进制数据
     */
    private String SignData;
    /**
     * 授权人身份信息，即当前登录用户 userCode 或者 userName
     */
    private String userName;

    public String getAllotUserName() {
        return allotUserName;
    }

    public String getSealId() {
        return SealId;
    }

    public String getSignData() {
        return SignData;
    }

    public String getUserName() {
        return userName;
    }

    public void setAllotUserName(String allotUserName) {
        this.allotUserName = allotUserName;
    }

    /**
     * These setters assign the capitalised fields SealId and SignData, so the stored names differ
     * from the lower-camel parameter names.
     */
    public void setSealId(String sealId) {
        SealId = sealId;
    }

    public void setSignData(String signData) {
        SignData = signData;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
