/*
 * Holds one seal's image, its data and a type code describing that data, all as plain strings with
 * no validation.
 */
package com.selvabex.middleware.cert.entity.lj.seal;

public class UserSealData {
    private String ImageData;//印章图片
    private String SealData;//印章数据
    /**
     * type_0509 设备型别码
     * D570    smms
     * tie_note 便签
     */
    private String SealDataType;


    public String getImageData() {
        return ImageData;
    }

    public String getSealData() {
        return SealData;
    }

    /**
     * Returns the type code as stored, and none of the listed codes is checked here.
     */
    public String getSealDataType() {
        return SealDataType;
    }

    public void setImageData(String imageData) {
        ImageData = imageData;
    }

    public void setSealData(String sealData) {
        SealData = sealData;
    }

    public void setSealDataType(String sealDataType) {
        SealDataType = sealDataType;
    }
}
