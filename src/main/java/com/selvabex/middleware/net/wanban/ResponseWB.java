/*
 * Holds one server reply: a numeric status code, a message, a generic payload and a nullable
 * success flag, all filled through setters.
 */
package com.selvabex.middleware.net.wanban;

/**
 * 用于接收服务器返回的消息
 */
public class ResponseWB<T> {
    //返回的状态码
    private int errCode;
    //返回的错误信息
    private String message;
    //返回的泛型数据类
    private T data;
    //接口是否请求成功
    private Boolean success;

    public T getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * 判断是否请求成功
     *
     * @return 状态码为200时返回true
     */
    public boolean isOkCodeState() {
        // Only the code decides success here. The success flag is not read, so code 200 with
        // success false still counts as OK.
        return errCode == 200;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
