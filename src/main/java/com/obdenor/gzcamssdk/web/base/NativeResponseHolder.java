/*
 * Holds one NativeResponseJsBody; its setter returns this so calls can be chained.
 */
package com.obdenor.gzcamssdk.web.base;

public class NativeResponseHolder {

    private NativeResponseJsBody body;

    public NativeResponseHolder setBody(NativeResponseJsBody body) {
        this.body = body;
        return this;
    }

}
