/*
 * Copies the named assets into an "assets" folder under the app's data directory, streaming each
 * through a 1 MB buffer and, unless overwrite is set, skipping names whose copy already exists.
 */
package app.monitor;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCopier {
  public static void copyAssets(Context context, String[] arr, boolean overwrite) {
    if (arr == null || arr.length == 0) return;
    try {
      String extractPath = context.getApplicationInfo().dataDir + "/" + "assets";
      File file = new File(extractPath);
      file.mkdirs();
      AssetManager assets = context.getResources().getAssets();

      for (String fileName : arr) {
        // The asset is opened before the skip check, so a missing asset name throws even when its
        // copy already exists.
        InputStream open = assets.open(fileName);
        File outFile = new File(extractPath, fileName);
        if (outFile.exists() && !overwrite) {
          open.close();
          continue;
        }

        byte[] buffer = new byte[1024 * 1024];
        int read;
        FileOutputStream os = new FileOutputStream(outFile);
        while ((read = open.read(buffer)) != -1) {
          os.write(buffer, 0, read);
        }

        open.close();
        os.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
