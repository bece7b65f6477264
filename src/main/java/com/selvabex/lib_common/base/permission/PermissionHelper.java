/*
 * Finds which permissions are still missing and routes the outcome to annotated methods on a host
 * object. On a denial it either shows a dialog naming the missing permissions, whose buttons call
 * the denied method or open the app's settings page, or it calls the denied method straight away.
 * Callbacks are found by scanning the host class's declared methods for OnPermissionGranted or
 * OnPermissionDenied with a value equal to the request code, and the first match is invoked with
 * no arguments.
 */
package com.selvabex.lib_common.base.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.util.LogUtil;
import app.ui.dialog.BaseDialog;

import com.selvabex.lib_common.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static ArrayMap<String, BaseDialog> dialogs = new ArrayMap<>();

    //逐个检查权限，返回未授予的权限列表
    public static List<String> findDeniedPermissions(Activity activity, Object host, String[] permissions) {
        // Keeps the input order; an empty array gives an empty list, which dispatchRequest and
        // request treat as all granted.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    private static void openAppSettings(Activity activity, Object host) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Opens the system details page for this package; 1000 is the request code the activity
        // receives in onActivityResult.
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * 弹窗提示用户前往设置中开启被拒绝的权限
     */
    private static void showRationaleDialog(Activity activity, Object host, String[] permissions, int requestCode, boolean showDialog) {
        // Names only the permissions still denied at this moment, using labels from
        // PermissionRequest.permissionDescriptions joined by "|". For example, with CAMERA and
        // RECORD_AUDIO denied the text becomes 相机|录音.
        List<String> deniedPermissions = findDeniedPermissions(activity, host, permissions);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < deniedPermissions.size(); i++) {
            sb.append(PermissionRequest.permissionDescriptions.get(deniedPermissions.get(i)));
            if (i != deniedPermissions.size() - 1) {
                sb.append("|");
            }
        }
        // With showDialog false nothing is shown and the denied callback fires directly.
        if (showDialog) {
            BaseDialog.Builder builder = new BaseDialog.Builder(activity);
            builder.setContentView(R.layout.dialog_permission_notify);
            builder.setCancelable(false);
            builder.setText(R.id.tvTitle, "您没有开启\"" + sb.toString() + "\"权限,请前往\"设置->权限\"中开启权限");
            BaseDialog baseDialog = builder.build();
            baseDialog.setOnClickListener3(R.id.tvCancel, view -> {
                baseDialog.dismiss();
                //点击取消 回调失败方法
                invokeDeniedMethod(host, permissions, requestCode);
            });

            baseDialog.setOnClickListener3(R.id.tvConfirm, view -> {
                baseDialog.dismiss();
                // No callback fires on this path, so the outcome is known only after the host
                // checks again.
                openAppSettings(activity, host);
            });
            baseDialog.show();
        } else {
            invokeDeniedMethod(host, permissions, requestCode);
        }
    }

    /**
     * When showRationale is false, the denied method runs without a dialog whatever showDialog
     * says.
     */
    public static void handlePermissionDenied(Activity activity, Object host, String[] permissions, int requestCode, boolean showRationale, boolean showDialog) {
        if (showRationale) {//弹出拒绝框
            showRationaleDialog(activity, host, permissions, requestCode, showDialog);
        } else {//不再提示,回调失败
            invokeDeniedMethod(host, permissions, requestCode);
        }
    }

    public static void invokeGrantedMethod(@NonNull Object host, int requestCode) {
        // 反射需要请求方法的class对象    getClass()->Object方法,所有对象都拥有的方法
        Method[] methods = host.getClass().getDeclaredMethods();//运行时获得到声明的方法
        // getDeclaredMethods covers only the host's own class, so annotated methods inherited from
        // a superclass are never found. The array order is unspecified, so if two methods share a
        // request code, either one may run.
        for (Method method : methods) {
            //执行权限请求成功方法
            OnPermissionGranted onPermissionGranted = method.getAnnotation(OnPermissionGranted.class);
            LogUtil.logError("executeSucceedMethod 方法", method + "");

            if (onPermissionGranted != null && onPermissionGranted.value() == requestCode) {
                invokeMethod(method, host);
                // Stops at the first match, so at most one granted method runs per request code.
                break;
            }
        }
    }

    /**
     * 执行权限请求失败方法
     *
     * @param host
     * @param requestCode
     */
    private static void invokeDeniedMethod(@NonNull Object host, String[] permissions, int requestCode) {
        // 反射需要请求方法的class对象    getClass()->Object方法,所有对象都拥有的方法
        Method[] methods = host.getClass().getDeclaredMethods();//运行时获得到声明的方法

        for (Method method : methods) {
            //执行权限请求失败方法
            OnPermissionDenied onPermissionDenied = method.getAnnotation(OnPermissionDenied.class);
            LogUtil.logError("executeFailedMethod 方法", method + "");

            // If no method carries this request code, nothing runs.
            if (onPermissionDenied != null && onPermissionDenied.value() == requestCode) {
                invokeMethod(method, host);
                break;
            }
        }
    }

    private static void invokeMethod(Method method, Object host) {
        LogUtil.logError("performMethod 最终找到的方法", method + "");

        try {
            // 反射是存在安全问题的
            method.setAccessible(true);
            // 调用无参方法
            method.invoke(host);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static boolean isRuntimePermissionNeeded() {
        // Runtime permission requests exist from API 23 (M) onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
