/*
 * Parameters for real-name verification from an ID photo, extending HttpBaseRequest with the
 * person's name, ID number and a base64 photo.
 */
package com.selvabex.middleware.cert.entity.auth;

/**
 * 实名认证参数
 */
public class RealAuthByIMGModel extends HttpBaseRequest {
    /**
     * 姓名
     */
    private String realName;
    /**
     * 身份证号码
     */
    private String idCard;
    /**
     * 身份证照片的base64
     */
    private String image;

    public String getIdCard() {
        return idCard;
    }

    public String getImage() {
        return image;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * No format check is made on the ID number, so it is stored exactly as passed.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
