/*
 * Identifies the user whose seals are handled and the signing mode. userName starts as admin until
 * a caller sets it, while SignType starts as null.
 */
package com.selvabex.middleware.cert.entity.lj.seal;

public class LJSealUser {
    /**
     * 身份证号 或者 手机号
     */
    private String userName="admin";

    public String getSignType() {
        return SignType;
    }

    /**
     *  "0" ：数据库服务器签名
     *  "1" : 用户电子印章签名
     */
    private String SignType;

    public String getUserName() {
        return userName;
    }

    public void setSignType(String signType) {
        SignType = signType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
