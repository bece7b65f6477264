/*
 * Holds a picture verification code as a Base64 image string together with the token paired with
 * it; setters return nothing.
 */
package com.selvabex.middleware.responsemodel.member;

public class PictureCodeResponseBean {
    public String getImageBase64() {
        return imageBase64;
    }

    public String getToken() {
        return token;
    }

    private String imageBase64,token;

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
