/*
 * Response header with the code and message kept as strings, both null until the response sets
 * them.
 */
package com.selvabex.middleware.cert.entity.lj;

/**
 * 响应头：返回码和信息
 */
public class LJResponseHead {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
