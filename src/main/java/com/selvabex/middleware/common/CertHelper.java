package com.selvabex.middleware.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.callback.ResultCallback;

/**
 * Certificate helpers of the sign authorisation page.
 */
public class CertHelper {

    private static final int TEXT_SIZE = 96;

    /**
     * Name auto-sign: draws the certificate user's name as the signature picture (black text on a
     * transparent ground) and hands it to the callback; a certificate without a user name is an
     * error.
     */
    public static void fetchCertInfo(String certUser, ResultCallback<Bitmap> callback) {
        if (EmptyUtil.isNullOrEmptyString(certUser)) {
            callback.onError("证书用户名为空");
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Math.max(1, …) keeps both sides at least one pixel, because createBitmap rejects a zero
        // width or height.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(certUser)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The baseline sits at -ascent (ascent is negative), so the tallest glyph starts at the
        // top edge and descenders fill the rest of the height.
        new Canvas(bitmap).drawText(certUser, 0, -metrics.ascent, paint);
        callback.onSuccess(bitmap);
    }
}
