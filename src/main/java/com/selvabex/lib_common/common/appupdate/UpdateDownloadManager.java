package com.selvabex.lib_common.common.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.io.File;

/**
 * The app update: shows the update dialog for a newer version, keeps the dialog that is showing
 * (the app's activity and permission results reach it through here), knows whether the new APK
 * is downloading and where it is saved, and hands a finished download to the installer.
 */
public class UpdateDownloadManager {

    /** Request code of the "install unknown apps" settings screen; the dialog handles its result. */
    static final int REQUEST_INSTALL_PERMISSION = 10000;
    private static final String APK_NAME = "update.apk";
    /**
     * A single instance, made eagerly and shared by the dialog and the download thread.
     */
    private static final UpdateDownloadManager INSTANCE = new UpdateDownloadManager();

    /**
     * Only the most recently shown dialog is kept; showUpdate replaces it.
     */
    private AppUpdateDialog currentDialog;
    /**
     * volatile because the download thread clears it while other threads read it.
     */
    private volatile boolean downloading;

    public static UpdateDownloadManager getInstance() {
        return INSTANCE;
    }

    public AppUpdateDialog getCurrentDialog() {
        return currentDialog;
    }

    public void clearDialogs() {
        currentDialog = null;
    }

    /** Shows the update dialog for the version the server reports, over the top screen. */
    public void showUpdate(AppVersionUpdateBean update) {
        // The dialog appears over whichever activity ActivityStack reports on top.
        FragmentActivity top = ActivityStack.getInstance().getTopActivity();
        AppVersionCheck check = new AppVersionCheck();
        check.setHasNewVersion(true);
        check.setNewVersion(update.getVersion());
        check.setUpdateDesc(update.getDescribe());
        check.setForcedUpdate(update.isForcedUpdate());
        currentDialog = AppUpdateDialog.show(top, check);
    }

    /** Whether a download runs already; if so, and asked to, the user is told. */
    public boolean checkDownloading(boolean showLoading) {
        // The toast appears only when asked for; the flag is returned either way.
        if (downloading && showLoading) {
            ToastUtils.getInstance().show("正在下载新版本");
        }
        return downloading;
    }

    void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    File getApkFile() {
        Context context = BaseApplication.getInstance();
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files dir is used then.
        File dir = context.getExternalFilesDir(null);
        // The name never changes, so a new download overwrites the previous APK.
        return new File(dir == null ? context.getFilesDir() : dir, APK_NAME);
    }

    /** Deletes the downloaded APK; true if there was one. */
    public boolean deleteApkFile() {
        File apk = getApkFile();
        // False when no file existed or when deleting it failed.
        return apk.exists() && apk.delete();
    }

    /** From Android 8 the user must allow this app to install other apps. */
    public boolean canInstall() {
        Context context = BaseApplication.getInstance();
        // Before Android 8 there is no per-app permission, so this is always true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    /** Opens the settings screen where the user allows installing; the dialog gets the result. */
    public void requestInstallPermission() {
        // Nothing is opened without a dialog attached to an activity, since that activity receives
        // the result.
        if (currentDialog == null || currentDialog.getActivity() == null) {
            return;
        }
        Activity activity = currentDialog.getActivity();
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION);
    }

    /** Hands the downloaded APK to the system installer. */
    public void installApk() {
        Context context = BaseApplication.getInstance();
        File apk = getApkFile();
        if (!apk.exists()) {
            ToastUtils.getInstance().show("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the application context starts the activity. The read grant
        // lets the installer open the FileProvider uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the APK's directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".gzcaprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
