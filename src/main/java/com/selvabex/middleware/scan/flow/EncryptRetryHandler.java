/*
 * Retry policy for the encrypt-result upload in ScanModel.encryptData, which passes 3 retries and
 * a delay of 1 to RetryWithDelay.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.lib_common.net.http.error.RetryWithDelay;
import com.selvabex.middleware.callback.VoidCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

class EncryptRetryHandler extends RetryWithDelay {
    final ScanModel owner;
    final VoidCallback callback;

    EncryptRetryHandler(ScanModel owner, int retryCount, int retryDelay, VoidCallback callback) {
        super(retryCount, retryDelay);
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * retryWhen applies this once per subscription, so the retry callback fires once when the
     * upload is subscribed, not per retry.
     */
    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        this.callback.onCall();
        return super.apply(errors);
    }
}
