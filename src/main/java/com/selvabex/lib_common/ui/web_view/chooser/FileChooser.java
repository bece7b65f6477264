/*
 * Lets a WebView file input receive an image. openChooser starts a system chooser that offers a
 * gallery pick, plus a camera capture into a new app-private JPEG path. onActivityResult takes the
 * returned or captured image, re-encodes a copy and passes that copy's Uri to the stored callback.
 * The callback and photoPath are shared between the two calls, so setFilePathCallback and
 * openChooser must run before the host activity forwards its result here. On cancel or failure the
 * callback is answered with null.
 */
package com.selvabex.lib_common.ui.web_view.chooser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.common.filedownload.FileUtils;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.io.File;

/**
 * 选择文件
 */
public class FileChooser {

    /**
     * The host must pass this request code back through onActivityResult; results with any other
     * code are ignored.
     */
    private static final int CHOOSE_FILE_CODE = 101;

    private BaseActivity activity;
    private ValueCallback<Uri[]> filePathCallback;
    private String photoPath;

    public FileChooser(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Answers the pending callback with null and clears it. It does nothing if the callback was
     * already answered, so repeated calls are harmless.
     */
    private void resetFilePathCallback() {
        if(filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * The millisecond timestamp keeps each name distinct inside the app's external Pictures
     * directory, giving names like ".../Pictures/<millis>.jpg".
     */
    private String createImagePath() {
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + System.currentTimeMillis() + ".jpg";
    }

    public FileChooser setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
        return this;
    }

    public void openChooser() {

        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The path is kept so onActivityResult can fall back to this file when the camera returns
        // no data Uri.
        photoPath = createImagePath();
        File file = new File(photoPath);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(activity, "com.obdenor.ywtbphoneshield.gzcaprovider", file) : Uri.fromFile(file));

        Intent chooseIntent = new Intent(Intent.ACTION_CHOOSER);
        chooseIntent.putExtra(Intent.EXTRA_TITLE, "选择图片");
        chooseIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);
        // The gallery pick is the main target, and the camera intent is added as an extra choice.
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {cameraIntent});

        activity.startActivityForResult(chooseIntent, CHOOSE_FILE_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode != CHOOSE_FILE_CODE) {
            return;
        }

        if(resultCode == Activity.RESULT_CANCELED) {
            resetFilePathCallback();
            return;
        }

        // A null intent or a result other than OK leaves uri null, which sends control to the
        // camera-file fallback.
        Uri uri = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
        if(uri == null) {
            File file = new File(photoPath);
            if(file.exists()) {
                uri = Uri.fromFile(file);
                // Asks the media scanner to index the newly captured photo.
                BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }

        if(uri == null) {
            resetFilePathCallback();
            return;
        }

        // If this path comes back empty, compression is skipped and only the final reset runs.
        String path = FileUtils.getPathFromUri(activity, uri);
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists() && file.isFile()) {
                // PNGs are decoded at full size. Other files are sampled down through the helper
                // with the arguments 1000, 1000 and 1024.
                Bitmap bitmap = path.toLowerCase().endsWith(".png")
                        ? BitmapFactory.decodeFile(path)
                        : FileUtils.decodeSampledBitmap(path, 1000f, 1000f, 1024);

                // The re-encoded image goes to a new file, so the source file is left untouched.
                String compressPath = createImagePath();
                if(FileUtils.saveBitmap(bitmap, compressPath, path)) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(activity, "com.obdenor.ywtbphoneshield.gzcaprovider", new File(compressPath));
                    } else {
                        uri = Uri.fromFile(new File(compressPath));
                    }

                    // Below Lollipop nothing is delivered here and a toast is shown; the final
                    // reset then answers the callback with null.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if(filePathCallback != null && uri != null) {
                            filePathCallback.onReceiveValue(new Uri[] {uri});
                            filePathCallback = null;
                        } else {
                            resetFilePathCallback();
                        }
                    } else {
                        ToastUtils.getInstance().show("不支持Android 5.0以下的设备上传图片");
                    }
                }
            }
        }
        // After a successful delivery the callback is already null, so this only answers results
        // that delivered nothing. Every handled result therefore leaves the callback answered or
        // cleared.
        resetFilePathCallback();
    }
}
