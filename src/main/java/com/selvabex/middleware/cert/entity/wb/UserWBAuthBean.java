/*
 * Holds an authenticated user record as twenty-two string properties covering identity,
 * organization, address, contact and order data, each read and written only through plain
 * accessors. It mirrors most of UserWBAuthEnc plus the fields UserWBAuthEnc inherits from UserWB,
 * but it keeps every value as text. Here createTime and lastUpdateTime are strings, while in
 * UserWBAuthEnc they are Dates. This class also adds orderId, names the phone userPhone where
 * UserWB uses phoneNo, and has no version field. Converting between the two therefore needs
 * explicit date formatting or parsing and manual mapping of the differing names.
 */
package com.selvabex.middleware.cert.entity.wb;

public class UserWBAuthBean
{
    private String area;

    private String city;

    private String createTime;

    private String dept;

    private String email;

    private String id;

    private String identityType;

    private String lastUpdateTime;

    private String legalEmail;

    private String legalName;

    private String legalPhone;

    private String location;

    private String orderId;

    private String orgCode;

    private String orgCreditCode;

    private String orgName;

    private String province;

    private String street;

    private String unit;

    private String userIdCard;

    private String userName;

    private String userPhone;

    public String getArea() {
        return this.area;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Returns the creation time as text with no enforced format. Ordering records by this value is
     * correct only if every writer uses a sortable layout, such as one that puts the year first.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getDept() {
        return this.dept;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * The id is not generated here. It stays null until setId is called.
     */
    public String getId() {
        return this.id;
    }

    public String getIdentityType() {
        return this.identityType;
    }

    /**
     * A plain string, like createTime, with no link to it. Nothing here keeps it equal to or later
     * than the creation time.
     */
    public String getLastUpdateTime() {
        return this.lastUpdateTime;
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
     * orderId has no counterpart in UserWBAuthEnc or UserWB, so a conversion to those types has
     * nowhere to put it.
     */
    public String getOrderId() {
        return this.orderId;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgCreditCode() {
        return this.orgCreditCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getProvince() {
        return this.province;
    }

    public String getStreet() {
        return this.street;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUserIdCard() {
        return this.userIdCard;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Corresponds to phoneNo in UserWB. Because the names differ, mapping by property name leaves
     * one side unset.
     */
    public String getUserPhone() {
        return this.userPhone;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDept(String dept)
    {
        this.dept = dept;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIdentityType(String identityType)
    {
        this.identityType = identityType;
    }

    public void setLastUpdateTime(String lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLegalEmail(String legalEmail)
    {
        this.legalEmail = legalEmail;
    }

    public void setLegalName(String legalName)
    {
        this.legalName = legalName;
    }

    public void setLegalPhone(String legalPhone)
    {
        this.legalPhone = legalPhone;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    public void setOrgCreditCode(String orgCreditCode)
    {
        this.orgCreditCode = orgCreditCode;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public void setUserIdCard(String userIdCard)
    {
        this.userIdCard = userIdCard;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone)
    {
        this.userPhone = userPhone;
    }
}
