package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.selvabex.lib_common.common.filedownload.FileUtils;

import java.io.File;

/**
 * The SDK's file helpers for picked pictures: the path a uri stands for, the picture's type
 * (its image mime type, e.g. "image/jpeg", or "" when the file is no picture), its size in bytes,
 * and the app's sampled decoding and saving (lib_common's FileUtils).
 */
public class FileUtil {

    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtils.getPathFromUri(context, uri);
    }

    public static String getPictureType(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes bounds only and allocates no pixels, so the check stays cheap on large pictures.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing file, or one that is no picture, gives "".
        return options.outMimeType == null ? "" : options.outMimeType;
    }

    public static long getFileSize(String path) {
        // Gives 0 for a missing file, as File.length does.
        return new File(path).length();
    }

    public static Bitmap decodeSampledBitmap(String path, float maxWidth, float maxHeight, int maxSizeKb) {
        return FileUtils.decodeSampledBitmap(path, maxWidth, maxHeight, maxSizeKb);
    }

    public static boolean saveBitmap(Bitmap bitmap, String targetPath, String sourcePath) {
        return FileUtils.saveBitmap(bitmap, targetPath, sourcePath);
    }
}
