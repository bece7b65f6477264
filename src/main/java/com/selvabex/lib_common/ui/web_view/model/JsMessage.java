/*
 * Holds one call from the page: the handler name it targets, its callback id and its payload of
 * type T. JsBridgeHost builds it with T as String. Only the payload has a getter, and the two
 * names are visible only through toString.
 */
package com.selvabex.lib_common.ui.web_view.model;

public class JsMessage<T> {
    private String jsCallJavaMethodName;

    private String jsCallBackMethodName;
    private T data;

    public JsMessage(String jsCallJavaMethodName, String jsCallBackMethodName, T data) {
        this.jsCallJavaMethodName = jsCallJavaMethodName;
        this.jsCallBackMethodName = jsCallBackMethodName;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "JsCallJavaParams{" +
                "jsCallJavaMethodName=" + jsCallJavaMethodName +
                ", jsCallBackMethodName=" + jsCallBackMethodName +
                ", data=" + data +
                '}';
    }
}
