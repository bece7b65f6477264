/*
 * Holds the identity fields shared by personal and organization users, and version decides what
 * each field means. UserWBAuthEnc extends this class with organization details.
 */
package com.selvabex.middleware.cert.entity.wb;

public class UserWB
{
    /**
     * 个人-姓名
     * 机构-法人名称
     */
    private String userName;
    /**
     * 个人-身份证号
     * 机构-法人证件复印件
     */
    private String userIdCard;
    /**
     * 个人填写手机号，机构填写电话号
     */
    private String phoneNo;
    /**
     * 0个人用户，1机构用户
     */
    private String version;

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public String getUserIdCard() {
        return this.userIdCard;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Version is a string, so the two user kinds are told apart by comparing it with "0" and "1"
     * as text. Any other value is stored unchanged.
     */
    public String getVersion() {
        return this.version;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserIdCard(String userIdCard)
    {
        this.userIdCard = userIdCard;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
