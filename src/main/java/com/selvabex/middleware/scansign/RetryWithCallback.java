/*
 * Extends the inherited delayed-retry handler so that a caller-supplied callback runs before the
 * parent's retry logic is handed back to RxJava's retryWhen.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.lib_common.net.http.error.RetryWithDelay;
import com.selvabex.middleware.callback.VoidCallback;

class RetryWithCallback extends RetryWithDelay {
	final ScanMiddleRepository repository;
	final VoidCallback retryCallback;

	RetryWithCallback(ScanMiddleRepository repository, int maxRetries, int retryDelaySecond, VoidCallback retryCallback) {
		super(maxRetries, retryDelaySecond);
		this.repository = repository;
		this.retryCallback = retryCallback;
	}

	@Override
	public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> attempts) {
		// RxJava's retryWhen applies this function once per subscription, not once per failed
		// attempt, so the callback fires when the request is subscribed rather than on each retry.
		retryCallback.onCall();
		return super.apply(attempts);
	}
}
