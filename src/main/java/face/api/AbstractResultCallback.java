/*
 * Requires onResult and gives onProgress an empty default, so overriding it is optional.
 */
package face.api;

import face.auth.task.AuthTask;

public abstract class AbstractResultCallback<T> implements ResultCallback<T> {
    abstract public void onResult(T t);
    public void onProgress(T t, AuthTask.Progress status){

    }
}
