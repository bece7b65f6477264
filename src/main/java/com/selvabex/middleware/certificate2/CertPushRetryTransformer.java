package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.http.error.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Retry policy for certificate pushes. It currently adds nothing to RetryWithDelay beyond
 * passing the count and delay through.
 */
final class CertPushRetryTransformer extends RetryWithDelay {
    CertPushRetryTransformer(int maxRetryCount, int retryDelay) {
        super(maxRetryCount, retryDelay);
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> allErrorThread) {
        return super.apply(allErrorThread);
    }
}
