/*
 * Carries the fields of a phone certificate login request as four properties that are set
 * independently and never checked: a certificate, a random value, its signature and a source
 * system.
 */
package com.selvabex.middleware.cert.entity.uam;

/**
 * @userCode 手机端证书登录
 */
public class UserPhoneCertLoginReq {
    //证书数据
    private String certBase64;
    //随机码
    private String dataBase64;
    //原文签名
    private String msgSignData;
    //应用系统
    private Integer sourceId;

    public String getCertBase64() {
        return this.certBase64;
    }

    public String getDataBase64() {
        return this.dataBase64;
    }

    public String getMsgSignData() {
        return this.msgSignData;
    }

    /**
     * Returns an Integer, so it is null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    public Integer getSourceId() {
        return this.sourceId;
    }

    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    public void setDataBase64(String dataBase64) {
        this.dataBase64 = dataBase64;
    }

    public void setMsgSignData(String msgSignData) {
        this.msgSignData = msgSignData;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }
}
