/*
 * Request body for image-based ID card recognition, adding two base64 image strings to the fields
 * inherited from HttpBaseRequest. The setters store the values as given, without validation.
 */
package com.selvabex.middleware.cert.entity.auth;

public class OCRByIMGModel extends HttpBaseRequest {
    /**
     * 重点区域的base64
     */

    private String imageFace;

    public String getImageFace() {
        return imageFace;
    }

    public String getImageNation() {
        return imageNation;
    }

    public void setImageFace(String imageFace) {
        this.imageFace = imageFace;
    }

    public void setImageNation(String imageNation) {
        this.imageNation = imageNation;
    }

    /**
     * 身份证整张的base64
     */
    private String imageNation;

}
