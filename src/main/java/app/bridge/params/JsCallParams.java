/*
 * Typed payload of one JS call, together with the called method name and the callback name.
 */
package app.bridge.params;

public class JsCallParams<T> {
    private T data;
    private String jsCallJavaMethodName;
    private String jsCallBackMethodName;

    public JsCallParams(String jsCallJavaMethodName, String jsCallBackMethodName, T data) {
        this.jsCallJavaMethodName = jsCallJavaMethodName;
        this.jsCallBackMethodName = jsCallBackMethodName;
        this.data = data;
    }

    /**
     * Handlers expect this to be the raw JSON text sent by the page.
     */
    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Used for logging; the label differs from the class name.
        return "JsCallJavaParams{" +
                "jsCallJavaMethodName=" + jsCallJavaMethodName +
                ", jsCallBackMethodName=" + jsCallBackMethodName +
                ", data=" + data +
                '}';
    }
}
