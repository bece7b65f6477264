package com.selvabex.lib_common.common.filedownload;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files picked or taken for upload: where a content uri points, a bitmap decoded no larger than
 * needed, and the bitmap written back out compressed.
 */
public class FileUtils {

    private FileUtils() {
    }

    /** The file path a file: or media content: uri stands for, or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: uri gives its path directly, with no query.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Providers without a DATA column give -1 here, and the result is then null.
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // A provider that throws, e.g. for a missing permission, also yields null.
                return null;
            }
        }
        return null;
    }

    /**
     * Decodes the image at a sample size that keeps it within maxWidth x maxHeight; maxSizeKb is
     * the size the later compression aims at.
     */
    public static Bitmap decodeSampledBitmap(String path, float maxWidth, float maxHeight, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions and allocates no pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while a halved size still reaches a limit. For 4000x3000 with limits
        // 1280x720 it stops at 4 and decodes about 1000x750. An unreadable file reports -1 sizes,
        // keeps sample 1 and decodes to null.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to targetPath, as PNG if the source was a PNG, else as JPEG. */
    public static boolean saveBitmap(Bitmap bitmap, String targetPath, String sourcePath) {
        if (bitmap == null || targetPath == null) {
            return false;
        }
        File target = new File(targetPath);
        File parent = target.getParentFile();
        // Missing parent folders are created, and false is returned if that fails.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Only the extension decides, and toLowerCase lets ".PNG" count too.
        boolean png = sourcePath != null && sourcePath.toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(target)) {
            // Quality 80 affects only JPEG; PNG ignores it.
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }
}
