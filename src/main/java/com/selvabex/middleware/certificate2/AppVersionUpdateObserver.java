/*
 * Handles the app version check by comparing the server's version with the version string written
 * into the code, then either opens the update flow or, if asked, tells the user they already have
 * the latest version.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.common.appupdate.AppVersionUpdateBean;
import com.selvabex.lib_common.common.appupdate.UpdateDownloadManager;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class AppVersionUpdateObserver extends WangBanNewObserver<AppVersionUpdateBean> {
    final boolean showToastWhenLatest;

    AppVersionUpdateObserver(PageLoadManager pageLoadManager, boolean showToastWhenLatest) {
        super(pageLoadManager);
        this.showToastWhenLatest = showToastWhenLatest;
    }

    @Override
    public void onSuccess(AppVersionUpdateBean response) {
        String currentVersion = "2.0.6";
        // This is plain string inequality, not an ordered comparison: any version other than
        // "2.0.6", lower or higher, opens the update dialog, and only an exact match falls through
        // to the optional toast.
        if (!response.getVersion().equals(currentVersion))
            UpdateDownloadManager.getInstance().showUpdate(response);
        else if (showToastWhenLatest)
            ToastUtils.getInstance().show("当前已是最新版");
    }
}
