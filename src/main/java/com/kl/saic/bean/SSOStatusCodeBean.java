package com.kl.saic.bean;

/**
 * One entry of the SSO server's status code table: a code and the text shown for it.
 */
public class SSOStatusCodeBean {
    /**
     * Defaults to 0 until set; nothing here limits it to the server's codes.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
