/*
 * Abstract ValueCallback2 that adds one more abstract method, onFinish.
 */
package com.selvabex.middleware.d;

public abstract class SimpleCertCallback<T, R> implements ValueCallback2<T, R> {
    public abstract void onFinish();
}
