/*
 * Holds a face-auth token and PIN in static fields, so every FaceToken instance and the static
 * getters share one pair.
 */
package com.kl.saic.sso.ssoJW.bean;

public class FaceToken {
    public static String pinCode = null;
    public static String token = null;

    /**
     * Constructing an instance overwrites the values seen through all earlier instances.
     */
    public FaceToken(String token,String pinCode) {
        FaceToken.token = token;
        FaceToken.pinCode = pinCode;
    }

    public static String getPinCode() {
        return pinCode;
    }

    public static String getToken() {
        return token;
    }

    public static void setPinCode(String pinCode) {
        FaceToken.pinCode = pinCode;
    }

    public static void setToken(String token) {
        FaceToken.token = token;
    }
}
