/*
 * Per-error decision for RetryWithDelay: wait and try again, or pass the error on.
 */
package com.selvabex.lib_common.net.http.error;

import app.common.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryHandler implements Function<Throwable, ObservableSource<?>> {
    final RetryWithDelay owner;

    RetryHandler(RetryWithDelay owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<?> apply(Throwable throwable) {

        // The count lives on the shared RetryWithDelay and is not reset here; with maxRetries 3,
        // errors one to three each get a delaySeconds timer whose emission signals another
        // attempt, and the fourth error ends the stream.
        if (++this.owner.retryCount <= this.owner.maxRetries) {

            LogUtil.logError("get error, it will try after " + this.owner.delaySeconds, " second, retry count " + this.owner.retryCount);

            return Observable.timer(this.owner.delaySeconds, TimeUnit.SECONDS);

        }

        return Observable.error(throwable);
    }
}
