package com.selvabex.lib_common.net.observer;

public class ApiResult<T> extends BaseResponse {

    /**
     * Held as Object, so the type parameter T is not enforced on this field.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    /** Drops the data of a failed result; its code and message stay. */
    public void reset() {
        data = null;
    }
}
