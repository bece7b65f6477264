package app.idcard.util;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Files of the id-card camera: where its pictures go and the small file chores of saving them.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The shared storage root the camera folder is made in. */
    public static String getRootPath() {
        // Shared external storage, which may need storage permission to write.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    /** Makes the file, and its folders, if they are not there; false if that fails. */
    public static boolean ensureFileExists(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at the path counts as failure.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // Parent folders must exist first, or createNewFile fails.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // Also gives false if the file appeared after the exists check.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with it
            }
        }
    }
}
