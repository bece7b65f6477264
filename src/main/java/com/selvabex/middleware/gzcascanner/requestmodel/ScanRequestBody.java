/*
 * Holds the code, message and generic data pushed to a scan callback address. Each setter returns
 * this, so a body can be built in one chained expression.
 */
package com.selvabex.middleware.gzcascanner.requestmodel;

/**
 * Description: 广州CA扫码推送给回调地址的请求体（返回码、信息、数据）
 */
public class ScanRequestBody<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public ScanRequestBody<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ScanRequestBody<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public ScanRequestBody<T> setData(T data) {
        this.data = data;
        return this;
    }
}
