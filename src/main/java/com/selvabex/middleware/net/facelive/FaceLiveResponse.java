/*
 * Wraps a reply from the face and ID-card recognition service with an int code, a message and a
 * generic data payload.
 */
package com.selvabex.middleware.net.facelive;

/**
 * 人脸、证件识别服务返回的消息
 */
public class FaceLiveResponse<T> {
    //返回的状态码
    private int code;
    //返回的信息
    private String msg;
    //返回的数据
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 状态码为200时请求成功
     */
    public boolean isOkCodeState() {
        // Only exactly 200 counts as success. An unset code stays 0 and so reads as failure.
        return code == 200;
    }
}
