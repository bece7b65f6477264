/*
 * Holds the thirteen string fields of an order-creation request as a plain mutable bean, covering
 * region, certificate type, contact details and organization identity. Every field starts null and
 * changes only through its setter. Nothing here checks formats or requires any field to be
 * present.
 */
package com.selvabex.middleware.cert.entity.wb;

/**
 * @description: 微变D证，创建订单请求参数
 */
public class RequestOrderWB {
    /**
     * 归属区域
     */
    private String area;
    /**
     * 证书类型
     * 1 单位，2 个人
     */
    private String certType;
    /**
     * 归属地市
     */
    private String city;
    /**
     * 法人邮箱-机构类型
     */
    private String email;
    /**
     * 经办人邮箱
     */
    private String legalEmail;
    /**
     * 经办人名称
     */
    private String legalName;
    /**
     * 经办人手机号码
     */
    private String legalPhone;
    /**
     * 详细地址
     */
    private String location;
    /**
     * 组织机构代码证统一社会信用代码
     */
    private String orgCreditCod;
    /**
     * 归属省份
     */
    private String province;
    /**
     * 法人证件复印件-机构类型
     */
    private String userIdCard;
    /**
     * 机构名称-机构类型
     */
    private String userName;
    /**
     * 电话号码-机构类型
     */
    private String userPhone;

    public String getArea() {
        return this.area;
    }

    /**
     * Returns the type as a string, so callers must compare it with "1" or "2" as text rather than
     * as numbers.
     */
    public String getCertType() {
        return this.certType;
    }

    public String getCity() {
        return this.city;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLegalEmail() {
        return this.legalEmail;
    }

    public String getLegalName() {
        return this.legalName;
    }

    public String getLegalPhone() {
        return this.legalPhone;
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * The property is named orgCreditCod, unlike orgCreditCode in UserWBAuthBean and
     * UserWBAuthEnc, so copying between these classes by property name does not carry this value
     * across.
     */
    public String getOrgCreditCod() {
        return this.orgCreditCod;
    }

    public String getProvince() {
        return this.province;
    }

    public String getUserIdCard() {
        return this.userIdCard;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores whatever string is given, and values other than "1" and "2" are not rejected here.
     */
    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrgCreditCod(String orgCreditCod) {
        this.orgCreditCod = orgCreditCod;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Stored as given, with no check on length or content.
     */
    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stores the organization telephone as text, so leading zeros and separators are kept exactly
     * as given.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
