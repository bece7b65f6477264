/*
 * Carries the reply sent back to the page as a code, a message and data, plus an optional detail
 * message. JsBridgeHost fills code, msg and data and serializes the body through GsonUtil. The
 * code and detail setters return this for chaining, while the others return void.
 */
package com.selvabex.lib_common.ui.web_view.base;

import java.io.Serializable;

public class NativeResponseJsBody implements Serializable {

    private Object data;

    private String msg;

    private String code;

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
