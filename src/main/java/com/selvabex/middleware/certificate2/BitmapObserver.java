/*
 * Forwards each emitted bitmap to the callback's onSuccess. Subscription and completion are
 * ignored, so no Disposable is kept.
 */
package com.selvabex.middleware.certificate2;

import android.graphics.Bitmap;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.ResultCallback;

import io.reactivex.disposables.Disposable;

final class BitmapObserver implements io.reactivex.Observer<Bitmap> {
    final ResultCallback callback;

    BitmapObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Bitmap bitmap) {
        callback.onSuccess(bitmap);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures end in a toast only, and the callback gets no failure call, so a waiting caller
        // is never told.
        ToastUtils.getInstance().show("合成出错");
    }

    @Override
    public void onComplete() {
    }
}
