/*
 * Serializable response body with code, msg, data and detailMsg fields. The setters for code and
 * detailMsg return this so they can be chained, while setMsg and setData return void and end a
 * chain.
 */
package com.obdenor.gzcamssdk.web.base;

import java.io.Serializable;

public class NativeResponseJsBody implements Serializable {

    private String code;
    private String msg;
    private Object data;
    private String detailMsg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public String getMsg() {
        return msg;
    }

    public NativeResponseJsBody setCode(String code) {
        this.code = code;
        return this;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public NativeResponseJsBody setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
        return this;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
