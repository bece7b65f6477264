/*
 * Pairs a certificate id with the ID card number of the login user it is marked for. It is a plain
 * record whose setters return this for chaining, and both fields stay null until set.
 */
package com.selvabex.middleware.database.certlocked;

/**
 * 锁定证书
 * 默认证书设置为锁定之后，会将默认证书id对相关联的登录账号身份证号进行标记
 */
public class CertLockedSQLEntity {

    /**
     * 默认证书id----即数据库查询出来的证书id
     */
    private String certUserId;//默认证书id----即数据库查询出来的证书id

    /**
     * 该证书对应的登录人的身份证号
     */
    private String loginUserIdCardNo;/*该证书对应的登录人的身份证号*/

    public String getCertUserId() {
        return certUserId;
    }

    public String getLoginUserIdCardNo() {
        return loginUserIdCardNo;
    }

    public CertLockedSQLEntity setCertUserId(String certUserId) {
        this.certUserId = certUserId;
        return this;
    }

    public CertLockedSQLEntity setLoginUserIdCardNo(String loginUserIdCardNo) {
        this.loginUserIdCardNo = loginUserIdCardNo;
        return this;
    }
}
