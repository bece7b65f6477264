/*
 * Turns the result of a web page's file-chooser request into one image URI for the WebView.
 * onActivityResult takes the picked URI, or the photo file at photoPath when no URI came back. It
 * resolves that URI to a real path and rejects anything that is not jpg, jpeg or png. It then
 * re-encodes the image into the app's pictures folder and hands a URI for that copy to the stored
 * filePathCallback. Each exit answers the callback at most once, either with the copy or with null
 * through cancel, and then clears it.
 */
package app.bridge.filechooser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import app.soltetro.SmfSdkManager;
import app.soltetro.ToastUtil;
import app.file.FileUtil;

import com.obdenor.gzcamssdk.web.activity.BaseWebViewActivity;

import java.io.File;

public class FileChooserHandler {
    private BaseWebViewActivity activity;
    private String photoPath;
    /**
     * Supplied by the WebView's chooser request and answered once, after which it is set to null
     * so later answers do nothing.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public FileChooserHandler(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    private String getFileProviderAuthority() {
        // Must match the authority of the FileProvider declared in the manifest, or getUriForFile
        // throws.
        return activity.getPackageName() + ".sdkFileProvider";
    }

    private String createImagePath() {
        // Names the copy after the current time in milliseconds, so picks made at different
        // moments get separate files in the app's external pictures directory.
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    public FileChooserHandler setFilePathCallback(ValueCallback<Uri[]> callback) {
        this.filePathCallback = callback;
        return this;
    }

    /**
     * Passing null tells the WebView the chooser was dismissed. Clearing the field makes repeat
     * calls harmless.
     */
    public void cancel() {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue((Uri[]) null);
            this.filePathCallback = null;
        }
    }

    /**
     * Only request code 101 is handled; results for any other request code are ignored and the
     * callback is left pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择文件的请求码
        if (requestCode == 101) {
            // 获取到用户的选择
            if (resultCode == Activity.RESULT_CANCELED) {
                this.cancel();
                return;
            }

            Uri originalUri;

            if (data != null && resultCode == Activity.RESULT_OK) {
                originalUri = data.getData();
            } else {
                originalUri = null;
            }

            // With no URI from the intent, uses the captured photo file if it was written, and
            // asks the media scanner to index it.
            if (originalUri == null && photoPath != null) {
                File file = new File(photoPath);
                if (file.exists()) {
                    originalUri = Uri.fromFile(file);

                    // 通知系统扫描该文件
                    SmfSdkManager.app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, originalUri));
                }
            }

            Uri realUri = null;

            if (originalUri != null) {
                String originalPath = FileUtil.getRealPathFromUri(this.activity, originalUri);

                // A URI that cannot be mapped to a file path ends the pick with a null answer.
                if (TextUtils.isEmpty(originalPath)) {
                    ToastUtil.showToast(this.activity, "");
                    this.cancel();
                    return;
                }

                String type = FileUtil.getPictureType(originalPath);
                // Only the end of the reported type is checked, so any type string ending in jpg,
                // jpeg or png passes.
                boolean accept = type.endsWith("jpg") || type.endsWith("jpeg") || type.endsWith("png");
                if (!accept) {
                    ToastUtil.showToast(this.activity, "上传图片只支持jpg或png格式");
                    this.cancel();
                    return;
                }

                File originalFile = new File(originalPath);
                if (originalFile.exists() && originalFile.isFile()) {
                    // Files under 1024 KiB are decoded at full size. A 2,000,000-byte file gives
                    // 1953 KiB and goes through decodeSampledBitmap instead.
                    Bitmap bitmap;
                    // 判断文件大小
                    if (FileUtil.getFileSize(originalPath) / 1024 < 1024) {
                        // 小于1M时不压缩
                        bitmap = BitmapFactory.decodeFile(originalPath);
                    } else {
                        bitmap = FileUtil.decodeSampledBitmap(originalPath, 1000f, 1000f, 1024);
                    }

                    String resultPath = this.createImagePath();
                    // Only a successful save produces a URI. If the save fails, control falls
                    // through to the final cancel.
                    if (FileUtil.saveBitmap(bitmap, resultPath, originalPath)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            realUri = FileProvider.getUriForFile(this.activity, this.getFileProviderAuthority(), new File(resultPath));
                        } else {
                            realUri = Uri.fromFile(new File(resultPath));
                        }

                        // Below Lollipop nothing is sent here, and the trailing cancel answers
                        // with null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (this.filePathCallback != null && realUri != null) {
                                this.filePathCallback.onReceiveValue(new Uri[]{realUri});
                                // Clearing the callback turns the trailing cancel into a no-op
                                // after a successful answer.
                                this.filePathCallback = null;
                            } else {
                                this.cancel();
                            }
                        }
                    }
                }
            }
            // Every path that did not answer above answers that nothing was picked.
            this.cancel();
        }
    }
}
