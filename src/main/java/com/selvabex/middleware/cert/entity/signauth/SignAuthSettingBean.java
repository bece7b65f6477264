/*
 * Holds nine settings for a signature authorization as a plain mutable bean. Each field is read
 * and written only through its getter and setter, with no checks or conversion in between. The int
 * fields start at 0 and the String fields at null until a setter runs.
 */
package com.selvabex.middleware.cert.entity.signauth;

public class SignAuthSettingBean {
    private int authCount;

    /**
     * Kept as text. Nothing here parses or checks its format, so callers that compare times must
     * agree on one layout.
     */
    private String authStartTime;

    private int authStyle;

    private String businessId;

    /**
     * Stored as given. This class neither decodes the Base64 nor checks it.
     */
    private String certBase64;

    private String image;

    private String reqIp;

    private String signature;

    private int timeCount;

    public int getAuthCount() {
        return this.authCount;
    }

    public String getAuthStartTime() {
        return this.authStartTime;
    }

    public int getAuthStyle() {
        return this.authStyle;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public String getCertBase64() {
        return this.certBase64;
    }

    public String getImage() {
        return this.image;
    }

    public String getReqIp() {
        return this.reqIp;
    }

    public String getSignature() {
        return this.signature;
    }

    public int getTimeCount() {
        return this.timeCount;
    }

    public void setAuthCount(int authCount) {
        this.authCount = authCount;
    }

    public void setAuthStartTime(String authStartTime) {
        this.authStartTime = authStartTime;
    }

    public void setAuthStyle(int authStyle) {
        this.authStyle = authStyle;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReqIp(String reqIp) {
        this.reqIp = reqIp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }
}
