/*
 * Wraps a NativeResponseJsBody; setBody stores it and returns this for chaining.
 */
package com.selvabex.lib_common.ui.web_view.base;

public class ResponseBuilder {

    private NativeResponseJsBody body;


    public ResponseBuilder setBody(NativeResponseJsBody body) {
        this.body = body;
        return this;
    }


}
