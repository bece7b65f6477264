/*
 * Once the permission check succeeds, opens the ID card camera for the stored activity.
 */
package com.selvabex.middleware.utils;

import com.wildma.idcardcamera.camera.IDCardCamera;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.middleware.callback.PermissionListener;

/**
 * 相机打开监听器
 */
final class CameraOpenListener implements PermissionListener {
    final BaseActivity activity;

    CameraOpenListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionCheckSuccess() {
        // Code 1 must match the requestCode test in IdentityVerifyUtil.recognizeIdCard, or no
        // image is read back.
        IDCardCamera.create(activity).openCamera(1);
    }
}
