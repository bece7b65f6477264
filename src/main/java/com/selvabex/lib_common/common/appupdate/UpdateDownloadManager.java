package com.selvabex.lib_common.common.appupdate;

import androidx.fragment.app.DialogFragment;

import com.selvabex.lib_common.base.util.toast.ToastUtils;

/**
 * Keeps the app-update dialog that is showing and whether a new version is downloading; the
 * activity and permission results of the app reach that dialog through here.
 */
public class UpdateDownloadManager {

    private static final UpdateDownloadManager INSTANCE = new UpdateDownloadManager();

    private DialogFragment currentDialog;
    private boolean downloading;

    public static UpdateDownloadManager getInstance() {
        return INSTANCE;
    }

    public DialogFragment getCurrentDialog() {
        return currentDialog;
    }

    public void clearDialogs() {
        currentDialog = null;
    }

    /** Whether a download runs already; if so, and asked to, the user is told. */
    public boolean checkDownloading(boolean showLoading) {
        if (downloading && showLoading) {
            ToastUtils.getInstance().show("正在下载新版本");
        }
        return downloading;
    }
}
