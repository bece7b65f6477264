/*
 * Single-method callback that hands one result of type T to the listener.
 */
package face.api;

public interface ResultCallback<T> {
    void onResult(T t);
}
