/*
 * Wraps a reply from the new online-service server whose code arrives as a string, together with a
 * message and a generic payload.
 */
package com.selvabex.middleware.net.wangbannew;

/**
 * 用于接收新网办服务器返回的消息（返回码为字符串）
 */
public class ResponseWBNew<T> {
    //返回的状态码
    private String code;
    //返回的信息
    private String msg;
    //返回的泛型数据类
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 判断是否请求成功
     *
     * @return 状态码为"200"时返回true
     */
    public boolean isOkCodeState() {
        // Calling equals on the literal is null-safe, so a missing code gives false. Only the
        // exact text "200" passes; " 200" or "0200" fail.
        return "200".equals(code);
    }
}
