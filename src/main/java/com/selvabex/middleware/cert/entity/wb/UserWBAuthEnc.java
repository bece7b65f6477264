/*
 * Extends UserWB's name, ID number, phone and version with organization, region, address, contact
 * and timestamp fields for an authenticated user, all as plain mutable properties. The inherited
 * fields stay in UserWB and are reached through its accessors, so one UserWBAuthEnc object carries
 * both sets. Unlike UserWBAuthBean, it stores createTime and lastUpdateTime as java.util.Date
 * rather than text. Nothing here sets those two times or keeps them in order.
 */
package com.selvabex.middleware.cert.entity.wb;

import java.util.Date;

public class UserWBAuthEnc extends UserWB
{

    /**
     * id,uuid
     */
    private String id;
    
    /**
     * 认证机构
     */
    private String orgName;
    
    /**
     * 所属区域
     */
    private String area;
    
    /**
     * 所属地市
     */
    private String city;
    
    /**
     * 所属省份
     */
    private String province;
    
    /**
     * 机构法人
     */
    private String legalName;
    
    /**
     * 机构代码
     */
    private String orgCode;
    
    /**
     * 统一社会信用代码
     */
    private String orgCreditCode;
    
    /**
     * 地址
     */
    private String street;
    
    /**
     * 办公电话
     */
    private String unit;
    
    /**
     * 邮箱
     */
    private String email;
    
    /**
     * 门牌号
     */
    private String location;
    
    /**
     * 身份类型
     */
    private String identityType;
    
    /**
     * 所在部门
     */
    private String dept;
    
    /**
     * The only field here without a description. It is an independent string, separate from the
     * email field and from UserWB's values.
     */
    private String legalEmail;
    
    /**
     * 手机号码
     */
    private String legalPhone;
    
    /**
     * 创建时间
     */
    private Date createTime;
    
    /**
     * 更新时间
     */
    private Date lastUpdateTime;

    
    /**
     * No UUID is created or checked here. The value is null until setId runs, and any string is
     * accepted.
     */
    public String getId()
    {
        return id;
    }

    
    public void setId(String id)
    {
        this.id = id;
    }

    
    public String getOrgName()
    {
        return orgName;
    }

    
    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    
    public String getArea()
    {
        return area;
    }

    
    public void setArea(String area)
    {
        this.area = area;
    }

    
    public String getCity()
    {
        return city;
    }

    
    public void setCity(String city)
    {
        this.city = city;
    }

    
    public String getProvince()
    {
        return province;
    }

    
    public void setProvince(String province)
    {
        this.province = province;
    }

    
    /**
     * legalName is separate from the inherited userName, which UserWB documents as the legal
     * person's name for organizations, so both can be set and they may differ.
     */
    public String getLegalName()
    {
        return legalName;
    }

    
    public void setLegalName(String legalName)
    {
        this.legalName = legalName;
    }

    
    public String getOrgCode()
    {
        return orgCode;
    }

    
    public void setOrgCode(String orgCode)
    {
        this.orgCode = orgCode;
    }

    
    public String getOrgCreditCode()
    {
        return orgCreditCode;
    }

    
    public void setOrgCreditCode(String orgCreditCode)
    {
        this.orgCreditCode = orgCreditCode;
    }

    
    public String getStreet()
    {
        return street;
    }

    
    public void setStreet(String street)
    {
        this.street = street;
    }

    
    public String getUnit()
    {
        return unit;
    }

    
    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    
    public String getEmail()
    {
        return email;
    }

    
    public void setEmail(String email)
    {
        this.email = email;
    }

    
    public String getLocation()
    {
        return location;
    }

    
    public void setLocation(String location)
    {
        this.location = location;
    }

    
    public String getIdentityType()
    {
        return identityType;
    }

    
    public void setIdentityType(String identityType)
    {
        this.identityType = identityType;
    }

    
    public String getDept()
    {
        return dept;
    }

    
    public void setDept(String dept)
    {
        this.dept = dept;
    }

    
    public String getLegalEmail()
    {
        return legalEmail;
    }

    
    public void setLegalEmail(String legalEmail)
    {
        this.legalEmail = legalEmail;
    }

    
    /**
     * legalPhone is distinct from the inherited phoneNo. The two are stored and returned
     * independently.
     */
    public String getLegalPhone()
    {
        return legalPhone;
    }

    
    public void setLegalPhone(String legalPhone)
    {
        this.legalPhone = legalPhone;
    }

    
    /**
     * Returns the stored Date object itself, so a caller that changes it with setTime also changes
     * this bean's value.
     */
    public Date getCreateTime()
    {
        return createTime;
    }

    
    /**
     * Keeps the reference passed in, so later changes to that Date object show up here. Null is
     * accepted.
     */
    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    
    public Date getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    
    public void setLastUpdateTime(Date lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

}
