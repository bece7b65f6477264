/*
 * Common code and message envelope of server replies.
 */
package com.selvabex.lib_common.net.observer;

public class BaseResponse {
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

    public boolean isSuccess() {
        // Only code 200 counts as success; any other value, including 0 when no code was set, is a
        // failure.
        boolean isSuccess = false;
        if (code == 200) {
            isSuccess = true;
        }
        return isSuccess;
    }
}
