/*
 * Turns a bitmap step into a ResultCallback success: each bitmap goes through
 * DrawableResolver.resolve and the resolved value is delivered, unless no callback was supplied.
 */
package com.selvabex.middleware.utils;

import android.graphics.Bitmap;

import com.selvabex.lib_common.viewutil.DrawableResolver;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.callback.TwoStepAdapter;

final class BitmapConvertCallback extends TwoStepAdapter<Bitmap> {
    final ResultCallback callback;

    BitmapConvertCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStep(Bitmap data) {
        if (callback != null) {
            callback.onSuccess(DrawableResolver.resolve(data));
        }
    }
}
