/*
 * Callback with two paths: a typed value on success and a message string on error.
 */
package face.api;

public interface SuccessCallback<T> {

    public void onSuccess(T t);
    public void onError(String s);
}
