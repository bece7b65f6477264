/*
 * Plain holder for the header row of the member home list: a face-auth flag plus hint phone, hint
 * real name and avatar strings.
 */
package com.selvabex.modulemember.bean.member;

public class MemberInfo {

    /**
     * Set true only when the session user has done face auth; the three strings are filled only in
     * that case and stay null otherwise.
     */
    private boolean faceAuth;

    private String hintPhone;

    private String hintRealName;

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFaceAuth(boolean faceAuth) {
        this.faceAuth = faceAuth;
    }

    public String getHintPhone() {
        return hintPhone;
    }

    public void setHintPhone(String hintPhone) {
        this.hintPhone = hintPhone;
    }

    public String getHintRealName() {
        return hintRealName;
    }

    public void setHintRealName(String hintRealName) {
        this.hintRealName = hintRealName;
    }

    public boolean isFaceAuth() {
        return faceAuth;
    }
}
