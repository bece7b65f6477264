/*
 * Int code holder with no setter, so the value is fixed at construction.
 */
package com.selvabex.lib_common.base.model;

public class StatusCode {
    private int code;

    public StatusCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
