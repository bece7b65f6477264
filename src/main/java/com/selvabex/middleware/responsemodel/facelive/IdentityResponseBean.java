/*
 * Result of recognising an ID-card image: the holder's name and ID number as strings, both null
 * until set.
 */
package com.selvabex.middleware.responsemodel.facelive;

/**
 * 身份证图片识别结果：姓名和身份证号
 */
public class IdentityResponseBean {
    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
