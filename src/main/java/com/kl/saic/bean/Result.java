/*
 * Carries the outcome of an SDK call: a numeric error code with message and detail text, an
 * optional options map, and a payload held either as one object or as an array.
 */
package com.kl.saic.bean;

import com.kl.saic.constant.SmfError;
import com.kl.saic.util.LogSaicSdk;

import java.util.Map;

/**
 * SMF_API返回类
 */
public class Result<R> {
    /**
     * 函数调用错误码
     */
    private long errorCode;
    private String message;
    private String detail;
    private Map<String, Object> options;
    /**
     * retObject and retObjectArray are separate fields, so setting one does not clear the other.
     */
    private R retObject;
    private R[] retObjectArray;

    /**
     * Copies the id, description and advice of an SmfError into the code, message and detail, then
     * logs them; the payload and options are left unchanged.
     */
    public static void setResult(Result result , SmfError error){
        result.setErrorCode(error.getId());
        result.setMessage(error.getDesc());
        result.setDetail(error.getAdvice());
        LogSaicSdk.d(String.format("setResult.errCode:%d desc:%s advise:%s", result.getErrorCode(), result.getMessage(), result.getDetail()));
    }
    public String getDetail() {
        return detail;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public R getObject() {
        return retObject;
    }

    public R[] getObjectArray() {
        return retObjectArray;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(R object) {
        this.retObject = object;
    }

    public void setObjectArray(R[] object) {
        this.retObjectArray = object;
    }

    public void setOptions(Map<String, Object> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // Prints only the code and the two texts, not the payload or the options.
        return "resultCode=" + getErrorCode() + ",message=" + getMessage() + ",detail=" + getDetail();
    }
}
