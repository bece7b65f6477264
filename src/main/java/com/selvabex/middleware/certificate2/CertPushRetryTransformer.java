package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.http.error.RetryTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Retry policy for certificate pushes. It currently adds nothing to RetryTransformer beyond
 * passing the count and delay through.
 */
final class CertPushRetryTransformer extends RetryTransformer {
    CertPushRetryTransformer(int maxRetryCount, int retryDelay) {
        super(maxRetryCount, retryDelay);
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> allErrorThread) {
        return super.apply(allErrorThread);
    }
}
