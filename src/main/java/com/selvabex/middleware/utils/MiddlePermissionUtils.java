/*
 * Holds one PermissionListener and exposes methods tagged OnPermissionGranted or
 * OnPermissionDenied for request codes 1002 and 1003; IdentityVerifyUtil requests with 1003 and
 * passes an instance as the call object. Both granted methods notify the listener when one is set.
 * Both denied methods log, and only the 1002 denial also shows a toast. Instances are made per
 * request through with() followed by the chained setPermissionCheckListener.
 */
package com.selvabex.middleware.utils;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.permission.OnPermissionDenied;
import com.selvabex.lib_common.base.permission.OnPermissionGranted;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.callback.PermissionListener;

public class MiddlePermissionUtils {

    /**
     * Null until setPermissionCheckListener is called, which is why both granted methods check it
     * first.
     */
    private PermissionListener mListener;

    public static MiddlePermissionUtils with() {
        return new MiddlePermissionUtils();
    }

    public MiddlePermissionUtils setPermissionCheckListener(final PermissionListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 权限授权失败
     */
    @OnPermissionDenied(1002)
    private void permissionCameraFailed() {
        LogUtil.logError("MiddlePermissionUtils permissionCameraFailed 用户拒绝授权！");
        ToastUtils.getInstance().show("用户拒绝授权");
    }

    /**
     * 授权回调
     */
    @OnPermissionGranted(1002)
    private void permissionCameraSucceed() {
        LogUtil.logError("MiddlePermissionUtils permissionCameraSucceed 用户授权成功！");
        // 相机权限获取成功
        if (!EmptyUtil.isEmpty(mListener)) {
            mListener.onPermissionCheckSuccess();
        }
    }

    /**
     * 权限授权失败
     */
    @OnPermissionDenied(1003)
    private void permissionSDCardFailed() {
        LogUtil.logError("MiddlePermissionUtils permissionSDCardFailed 用户拒绝授权！");
    }

    /**
     * 授权回调
     */
    @OnPermissionGranted(1003)
    private void permissionSDCardSucceed() {
        LogUtil.logError("MiddlePermissionUtils permissionSDCardSucceed 用户授权成功！");
        // sd卡权限获取成功、电话权限获取成功
        if (!EmptyUtil.isEmpty(mListener)) {
            mListener.onPermissionCheckSuccess();
        }
    }

}
