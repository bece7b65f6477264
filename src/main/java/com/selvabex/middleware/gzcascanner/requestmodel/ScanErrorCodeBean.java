/*
 * Holds a numeric result code with a short and a detailed message. The code defaults to 0 and both
 * messages to null until set, and each setter returns this for chaining.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA扫码签章返回码Bean
 */
public class ScanErrorCodeBean {
    private int code;
    private String detailMsg;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public String getMsg() {
        return msg;
    }

    public ScanErrorCodeBean setCode(int code) {
        this.code = code;
        return this;
    }

    public ScanErrorCodeBean setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
        return this;
    }

    public ScanErrorCodeBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
