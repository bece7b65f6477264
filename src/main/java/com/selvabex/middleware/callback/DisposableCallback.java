/*
 * Hands over the RxJava Disposable of a subscription so the receiver can keep or dispose it.
 */
package com.selvabex.middleware.callback;

import io.reactivex.disposables.Disposable;

public interface DisposableCallback {
    void onSubscribe(Disposable disposable);
}
