/*
 * Retry policy over a stream of errors: each throwable goes through a RetryHandler that reads this
 * instance's limits and increments its retryCount.
 */
package com.selvabex.lib_common.net.http.error;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Description: 请求出错后间隔 delaySeconds 秒重试，最多重试 maxRetries 次
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    final int maxRetries;
    final int delaySeconds;
    /**
     * Starts at zero and is shared by every apply call, so one instance counts failures across all
     * streams it serves.
     */
    int retryCount;

    public RetryWithDelay(final int maxRetries, final int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
        return throwableObservable.flatMap(new RetryHandler(this));
    }
}
