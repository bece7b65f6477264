/*
 * Serializable result of the scan middleware, holding a string code and message. Both are null
 * until set, and it can be passed in Intent extras or Bundles.
 */
package com.selvabex.middleware.cert.entity.orcode;

import java.io.Serializable;

/**
 * 扫码中间件响应的结果：返回码和信息
 */
public class Result implements Serializable {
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
