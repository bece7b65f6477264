/*
 * Parse target holding a numeric response code, exposed through getCode.
 */
package com.selladex.sdk.model;

public class StatusResponse
{

    private int code;

    public int getCode() {
        return code;
    }
}
