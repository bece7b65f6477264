/*
 * Holds two flags from a registration response, whether face authentication and SMS apply; both
 * setters return the same instance so calls can be chained.
 */
package com.selvabex.middleware.responsemodel.login;

public class UserRegisterResBean {
    private boolean isFaceAuthentication;
    private boolean isSms;

    public boolean isFaceAuthentication() {
        return isFaceAuthentication;
    }

    public boolean isSms() {
        return isSms;
    }

    public UserRegisterResBean setFaceAuthentication(boolean faceAuthentication) {
        isFaceAuthentication = faceAuthentication;
        return this;
    }

    public UserRegisterResBean setSms(boolean sms) {
        isSms = sms;
        return this;
    }
}
