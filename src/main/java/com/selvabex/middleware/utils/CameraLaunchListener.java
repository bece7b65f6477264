/*
 * Once the permission check succeeds, starts the SDK facade's biopsy launcher with the stored
 * activity, id card number and real name.
 */
package com.selvabex.middleware.utils;

import app.bribetix.impl.SdkFacade;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.middleware.callback.PermissionListener;

/**
 * 相机启动监听器
 */
final class CameraLaunchListener implements PermissionListener {
    final BaseActivity activity;
    final String idCard;
    final String realName;

    CameraLaunchListener(BaseActivity activity, String idCard, String realName) {
        this.activity = activity;
        this.idCard = idCard;
        this.realName = realName;
    }

    @Override
    public void onPermissionCheckSuccess() {
        // Request code 100 is the value IdentityVerifyUtil.handleFaceResult accepts, so the
        // launch's result is handled there.
        SdkFacade.createBiopsyLauncher().launch(activity, idCard, realName, 100);
    }
}
