/*
 * Extends ResultCallback with onFinish, a final call that carries no result.
 */
package com.selvabex.middleware.callback;

public interface FinishCallback<T> extends ResultCallback<T> {
    void onFinish();
}
