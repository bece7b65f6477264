/*
 * Mutable holder for a response's code, payload, success flag and message. Each setter returns
 * this so calls can be chained, as in ApiResult.create().setCode(200).setSuccess(true); fields
 * that are never set stay 0, false or null.
 */
package com.selvabex.lib_common.base.model;

/**
 * 封装message信息
 */
public class ApiResult<T> {
    private int code;
    private T data;
    private boolean success;
    private String message;

    /**
     * Returns the raw type, so the result is unchecked unless it is assigned to a typed variable.
     */
    public static ApiResult create(){
        return new ApiResult();
    }

    public ApiResult() {
    }

    public T getData() {
        return data;
    }

    public ApiResult setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiResult setData(T data) {
        this.data = data;
        return this;
    }

    public ApiResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public ApiResult setSuccess(boolean success) {
        this.success = success;
        return this;

    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
