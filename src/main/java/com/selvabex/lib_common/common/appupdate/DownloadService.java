/*
 * Downloads the update APK with OkHttp on a background thread, streaming it into the file
 * UpdateDownloadManager names. It reports percentage progress, then success or failure, to the
 * manager's current update dialog. The manager's downloading flag brackets the work, so a start
 * while one runs returns at once.
 */
package com.selvabex.lib_common.common.appupdate;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK named by the version check in the background, telling the update dialog
 * its progress, then that it succeeded or failed.
 */
public class DownloadService {

    private DownloadService() {
    }

    public static void start(Context context, final AppVersionCheck check) {
        final UpdateDownloadManager manager = UpdateDownloadManager.getInstance();
        // Passing false only reads the flag, without showing the toast.
        if (manager.checkDownloading(false)) {
            return;
        }
        manager.setDownloading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every dialog call below, progress included, runs on this apk-download thread
                // rather than the main thread.
                boolean ok = download(check.getDownUrl(), manager.getApkFile(), manager);
                // The flag is cleared whether or not the download worked, so a later start can try
                // again.
                manager.setDownloading(false);
                AppUpdateDialog dialog = manager.getCurrentDialog();
                // The dialog is read again here because the one showing may have changed or gone.
                // A dialog no longer attached to an activity is not told.
                if (dialog != null && dialog.getActivity() != null) {
                    if (ok) {
                        dialog.downloadSucceed();
                    } else {
                        dialog.downloadFailed();
                    }
                }
            }
        }, "apk-download").start();
    }

    private static boolean download(String url, File target, final UpdateDownloadManager manager) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        // An invalid URL makes the builder throw IllegalArgumentException, which is caught below
        // as a failure, like an IOException.
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            // contentLength is -1 when the server sends no length; progress then stays 0.
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // For example, 4096 of 8192 bytes gives 50. done is multiplied before dividing
                    // so the integer division does not truncate to 0. Only a change in the whole
                    // percentage reaches the dialog.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final AppUpdateDialog dialog = manager.getCurrentDialog();
                        if (dialog != null && dialog.getActivity() != null) {
                            dialog.upDateProgress(progress);
                        }
                    }
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
