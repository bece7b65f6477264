package com.selvabex.lib_common.viewutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.selvabex.lib_common.BaseApplication;

import java.io.ByteArrayOutputStream;

/**
 * Images in the forms the pages hand them over: a drawable by its resource name, a bitmap as a
 * Base64 PNG string and back, a bitmap scaled.
 */
public class DrawableResolver {

    private DrawableResolver() {
    }

    /** The id of the drawable (or mipmap) of that name in the app, 0 if there is none. */
    public static int resolve(String name) {
        BaseApplication app = BaseApplication.getInstance();
        // A drawable wins over a mipmap of the same name. The result is 0 only when neither
        // exists.
        int id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
        }
        return id;
    }

    /** The bitmap as a Base64 (no line breaks) PNG. */
    public static String resolve(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The image a Base64 string (optionally a data: uri) holds, or null. */
    public static Bitmap decodeBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        // Everything up to and including "base64," is dropped, e.g. "data:image/png;base64,AAAA"
        // gives "AAAA". The 7 is the length of "base64,".
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        // Throws IllegalArgumentException on malformed Base64. decodeByteArray returns null for
        // bytes that are no image.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // The result keeps the full source area resized by the scale factors, with filtering on
        // for smoother pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
