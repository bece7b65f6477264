/*
 * Drives ID card capture and the face check, both of which use the camera. Each flow first asks
 * the activity for camera, storage and phone-state permissions with request code 1003, passing a
 * MiddlePermissionUtils object that holds the given PermissionListener. That listener then opens
 * the ID card camera with code 1 or starts the SDK biopsy launcher with code 100. Callers pass the
 * activity result to onIdCardResult or handleFaceResult, which read back the image or the face
 * outcome.
 */
package com.selvabex.middleware.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import app.common.util.LogUtil;
import app.common.util.StringUtil;

import com.wildma.idcardcamera.camera.IDCardCamera;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.common.filedownload.FileUtils2;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.PageCallback;
import com.selvabex.middleware.callback.PermissionListener;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 身份验证工具类
 */
public class IdentityVerifyUtil {

    /**
     * 身份证识别
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static String recognizeIdCard(int requestCode, int resultCode, Intent data) {
        // 处理结果
        String result = IDCardCamera.getImagePath(data);
        // Stays null when there is no image path, when the request code is not 1, or when reading
        // or encoding fails; resultCode is not consulted here.
        String idCardBase64 = null;
        if (!TextUtils.isEmpty(result)) {
            if (requestCode == 1) {
                LogUtil.logError("IdentityVerifyUtil", "OCR=" + result);
                try {
                    byte[] bytes = FileUtils2.readFileBytes(result);
                    // Base64.DEFAULT inserts line breaks, so the next line strips them to give a
                    // single-line string.
                    idCardBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    idCardBase64 = StringUtil.removeNewlines(idCardBase64);
                    LogUtil.logError("IdentityVerifyUtil", "idCardBase64String length::" + (idCardBase64 == null ? 0 : idCardBase64.length()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return idCardBase64;
    }

    public static void onIdCardResult(int requestCode, int resultCode, Intent data, ResultCallback<String> result) {
        // Only result code 17 is forwarded, and the forwarded value may be null.
        if (resultCode == 17) {
            String s = IdentityVerifyUtil.recognizeIdCard(requestCode, resultCode, data);
            result.onSuccess(s);
        }
    }

    public static void startIdCardVerify(BaseActivity activity) {
        // 身份证号
        String userId = UserSession.userBaseInfo.getIdCard();
        // 真实姓名
        String realName = UserSession.userBaseInfo.getRealName();

        // Takes the identity from UserSession, so the session must be filled before this is
        // called.
        startVerifyWithInfo(activity, userId, realName);
    }

    public static void startVerifyWithInfo(BaseActivity activity, String userId, String realName) {
        // 请求相机权限并启动活体检测
        requestCameraPermission(activity, true,
                new CameraLaunchListener(activity, userId, realName));
    }

    /**
     * 请求相机权限并设置相关回调
     *
     * @param activity              调用方的Activity实例，用于绑定权限请求生命周期
     * @param showForceDeniedDialog 权限被永久拒绝时是否显示引导对话框
     * @param listener              权限授予的回调监听器
     */
    private static void requestCameraPermission(BaseActivity activity, boolean showForceDeniedDialog, PermissionListener listener) {
        // 请求相机权限，同时请求读写外部存储、读取电话状态权限
        activity.permissionTag(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                // 表示如果有权限被永久拒绝，将显示对话框引导用户
                .showForceDeniedPermissionDialog(showForceDeniedDialog)
                // 设置权限检查监听器，用于处理权限授予或拒绝的情况
                .setPermissionCallObject(MiddlePermissionUtils.with().setPermissionCheckListener(listener))
                // 设置请求权限的标识码，用于区分不同的权限请求
                .permissionRequestCode(1003)
                // 请求权限
                .requestPermission();
    }

    public static void handleFaceResult(ScanApi scanApi,int requestCode, int resultCode, Intent data, PageCallback<String> pageCallback) {
        // Only an OK result for request code 100, the code CameraLaunchListener launches with, is
        // handled; a null intent returns without calling pageCallback.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data == null) {
                return;
            }
            String resultCodeRtn = data.getStringExtra("resultMsg");
            int resultCode1 = data.getIntExtra("resultCode", -1);
            String flag = "N";
            // The SDK's own resultCode extra decides the outcome: 100 is success with flag Y, and
            // any other value, including the default -1 when the extra is missing, is passed to
            // the page callback with its message.
            if (resultCode1 == 100) {
                flag = "Y";
                pageCallback.onSuccess(resultCodeRtn);
            } else {
                if (requestCode == 9) {
                    pageCallback.onPageWarning(resultCode1, resultCodeRtn);
                } else {
                    pageCallback.onPageError(resultCode1, resultCodeRtn);
                }
            }
            // The face outcome is reported with flag Y or N after the page callback has run.
            if (requestCode != 9) {
                CertRequests.reportAuthResult(scanApi, "face", flag, null);
            }
        }
    }

    public static void startOcrCapture(BaseActivity activity) {
        // Same permission request as the identity check, but success opens the ID card camera.
        requestCameraPermission(activity, true, new CameraOpenListener(activity));
    }
}
