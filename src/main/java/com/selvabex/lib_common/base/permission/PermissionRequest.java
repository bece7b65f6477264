/*
 * Builder for a runtime permission request. A with method picks the activity and the host whose
 * annotated methods receive the callbacks; setRequestCode and setPermissions fill in the request;
 * request checks both, then either asks the system for the missing permissions or calls the
 * granted method. dispatchRequest is a static path that checks the permissions again and passes
 * any denials to PermissionHelper. permissionDescriptions holds the labels used in
 * PermissionHelper's dialog.
 */
package com.selvabex.lib_common.base.permission;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

public class PermissionRequest {

    private Activity activity;
    private Object host;
    private int requestCode;
    private String[] permissions;

    /**
     * Maps each permission string to the Chinese label shown to the user in the rationale dialog.
     */
    public static ArrayMap<String, String> permissionDescriptions = new ArrayMap<>();

    static {
        permissionDescriptions.put("android.permission.ACCESS_COARSE_LOCATION", "位置信息");
        permissionDescriptions.put("android.permission.CAMERA", "相机");
        permissionDescriptions.put("android.permission.READ_EXTERNAL_STORAGE", "SD卡读取");
        permissionDescriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "SD卡写入");
        permissionDescriptions.put("android.permission.READ_PHONE_STATE", "手机设备");
        permissionDescriptions.put("android.permission.RECORD_AUDIO", "录音");
        permissionDescriptions.put("android.permission.READ_CONTACTS", "读取联系人");
        permissionDescriptions.put("android.permission.CALL_PHONE", "拨打电话");
    }

    private PermissionRequest(Activity activity, Object host) {
        this.host = host;
        this.activity = activity;
        // -1 marks the code as unset, so request rejects it and -1 can never serve as a real code.
        this.requestCode = -1;
        this.permissions = null;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity, activity);
    }

    public static PermissionRequest with(Activity activity, Object object) {
        return new PermissionRequest(activity, object);
    }

    public static PermissionRequest with(Fragment fragment) {
        Activity fragmentActivity = fragment.getActivity();
        // The fragment receives the callbacks while its activity checks and requests the
        // permissions; getActivity returns null for a fragment that is not attached.
        return new PermissionRequest(fragmentActivity, fragment);
    }

    /**
     * 权限全部已授予时回调成功方法，否则交给PermissionHelper处理被拒绝的权限
     */
    public static void dispatchRequest(Activity activity, Object host, boolean isFragment, boolean showDialog, int requestCode, String[] permissions) {
        List<String> deniedPermissions = PermissionHelper.findDeniedPermissions(activity, host, permissions);
        if (deniedPermissions.isEmpty()) {
            PermissionHelper.invokeGrantedMethod(host, requestCode);
        } else {
            // isFragment is passed as showRationale: true takes the dialog path, and false calls
            // the denied method directly.
            PermissionHelper.handlePermissionDenied(activity, host, permissions, requestCode, isFragment, showDialog);
        }
    }

    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        if (requestCode == -1) {
            throw new IllegalArgumentException("权限请求码 RequestCode 参数未设置- - -》");
        }
        if (permissions == null) {
            throw new IllegalArgumentException("待请求权限 RequestPermission 参数未设置- - -》");
        }

        if (PermissionHelper.isRuntimePermissionNeeded()) {
            List<String> deniedPermissions = PermissionHelper.findDeniedPermissions(activity, host, permissions);
            //能够走到这里，说明有需要去申请的权限... 下面会进行申请
            if (!deniedPermissions.isEmpty()) {

                // 申请权限
                ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), requestCode);
                return;//return 不能少的
            }
        }
        // Reached below API 23 or when nothing is missing, so the granted method runs at once.
        PermissionHelper.invokeGrantedMethod(host, requestCode);
    }

}
