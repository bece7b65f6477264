/*
 * Delegates apply unchanged to RetryWithDelay, so retry count and delay come only from the
 * constructor arguments.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.http.error.RetryWithDelay;

final class CertPushRetryPolicy extends RetryWithDelay {
    CertPushRetryPolicy(int maxRetries, int delay) {
        super(maxRetries, delay);
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> error) {
        return super.apply(error);
    }
}
