/*
 * Copies each named asset to a file of the same name in the app's files dir. Returns false if any
 * copy failed; otherwise, including for an empty array, it returns true.
 */
package app.kit.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies named asset files into the app's files dir (kept when present unless overwrite is set).
 */
public class AssetKit {
    public static boolean copyAssets(Context context, String[] names, boolean overwrite) {
        boolean all = true;
        for (String name : names) {
            File out = new File(context.getFilesDir(), name);
            // An existing file is left as it is and does not count as a failure.
            if (out.exists() && !overwrite) {
                continue;
            }
            // Both streams close either way; a failed name is recorded and the loop goes on with
            // the rest.
            try (InputStream in = context.getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } catch (IOException e) {
                all = false;
            }
        }
        return all;
    }
}
