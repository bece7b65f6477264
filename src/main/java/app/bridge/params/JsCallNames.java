/*
 * Read-only pair of names: the native method a JS call targets and the JS callback to answer.
 */
package app.bridge.params;

public class JsCallNames {
    private String jsCallJavaMethodName;
    private String jsCallBackMethodName;

    public String getCallBackMethodName() {
        return jsCallBackMethodName;
    }

    public String getJsCallJavaMethodName() {
        return jsCallJavaMethodName;
    }
}
