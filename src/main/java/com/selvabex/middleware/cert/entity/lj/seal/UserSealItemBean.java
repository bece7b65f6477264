/*
 * Describes one entry of a seal list: the seal's ID, display name and image data, as collected by
 * UserSealListBean.
 */
package com.selvabex.middleware.cert.entity.lj.seal;

public class UserSealItemBean {
    private String SealId;
    private String SealName;
    private String ImageData;

    public String getImageData() {
        return ImageData;
    }

    public String getSealId() {
        return SealId;
    }

    public String getSealName() {
        return SealName;
    }

    public void setImageData(String imageData) {
        ImageData = imageData;
    }

    public void setSealId(String sealId) {
        SealId = sealId;
    }

    public void setSealName(String sealName) {
        SealName = sealName;
    }
}
