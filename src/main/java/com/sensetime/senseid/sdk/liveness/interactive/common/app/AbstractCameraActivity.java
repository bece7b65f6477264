/*
 * Base activity for camera-driven liveness screens. A subclass calls initCameraView with its
 * preview view id. This creates a CameraManager whose frames come back through CameraResultAdapter
 * to onCameraDataFetched. A camera error finishes the activity with RESULT_CODE_CAMERA_ERROR.
 * onPause detaches the listener and releases the camera. The class also maps SDK ResultCode values
 * to activity result codes and checks runtime permissions.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sensetime.senseid.sdk.liveness.interactive.common.camera.CameraManager;
import com.sensetime.senseid.sdk.liveness.interactive.common.camera.CameraPreviewView;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;

public abstract class AbstractCameraActivity extends Activity {

    /**
     * Codes run from RESULT_FIRST_USER+1 to +22 and are all distinct. Because RESULT_FIRST_USER is
     * 1, none collides with RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_NO_PERMISSIONS = Activity.RESULT_FIRST_USER + 1;
    public static final int RESULT_CODE_CAMERA_ERROR = Activity.RESULT_FIRST_USER + 2;
    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = Activity.RESULT_FIRST_USER + 3;
    public static final int RESULT_CODE_WRONG_STATE = Activity.RESULT_FIRST_USER + 4;
    public static final int RESULT_CODE_LICENSE_EXPIRE = Activity.RESULT_FIRST_USER + 5;
    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = Activity.RESULT_FIRST_USER + 6;
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = Activity.RESULT_FIRST_USER + 7;
    public static final int RESULT_CODE_TIMEOUT = Activity.RESULT_FIRST_USER + 8;
    public static final int RESULT_CODE_CHECK_MODEL_FAIL = Activity.RESULT_FIRST_USER + 9;
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = Activity.RESULT_FIRST_USER + 10;
    public static final int RESULT_CODE_ERROR_API_KEY_SECRET = Activity.RESULT_FIRST_USER + 11;
    public static final int RESULT_CODE_MODEL_EXPIRE = Activity.RESULT_FIRST_USER + 12;
    public static final int RESULT_CODE_SERVER = Activity.RESULT_FIRST_USER + 13;
    public static final int RESULT_CODE_DETECT_FAIL = Activity.RESULT_FIRST_USER + 14;
    public static final int RESULT_CODE_FACE_STATE = Activity.RESULT_FIRST_USER + 15;
    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = Activity.RESULT_FIRST_USER + 16;
    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = Activity.RESULT_FIRST_USER + 17;
    public static final int RESULT_CODE_FACE_COVERED = Activity.RESULT_FIRST_USER + 18;
    public static final int RESULT_CODE_NETWORK_TIMEOUT = Activity.RESULT_FIRST_USER + 19;
    public static final int RESULT_CODE_FARCLOSE_INVALID = Activity.RESULT_FIRST_USER + 20;
    public static final int RESULT_CODE_INVALID_ARGUMENTS = Activity.RESULT_FIRST_USER + 21;
    public static final int RESULT_CODE_HACK = Activity.RESULT_FIRST_USER + 22;

    /**
     * Null until initCameraView runs. The accessors below return a fallback while it is null.
     * After onPause, the field still holds the released manager until initCameraView runs again.
     */
    private CameraManager cameraManager = null;

    protected boolean checkPermission(String... permissions) {
        // A null or empty permission list counts as granted.
        if (permissions != null && permissions.length > 0) {
            // Before Android M there are no runtime permission checks, so every permission is
            // reported as granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            for (String permission : permissions) {
                // Stops at the first permission not granted.
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public int convertResultCode(ResultCode code) {
        // -1 is returned for any ResultCode that no case below lists.
        int retCode = -1;
        // Switching on a null code throws NullPointerException.
        switch (code) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
                retCode = AbstractCameraActivity.RESULT_CODE_LICENSE_FILE_NOT_FOUND;
                break;
            case STID_E_CALL_API_IN_WRONG_STATE:
                retCode = AbstractCameraActivity.RESULT_CODE_WRONG_STATE;
                break;
            case STID_E_LICENSE_EXPIRE:
                retCode = AbstractCameraActivity.RESULT_CODE_LICENSE_EXPIRE;
                break;
            case STID_E_LICENSE_VERSION_MISMATCH:
                retCode = AbstractCameraActivity.RESULT_CODE_SDK_VERSION_MISMATCH;
                break;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                retCode = AbstractCameraActivity.RESULT_CODE_PLATFORM_NOTSUPPORTED;
                break;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                retCode = AbstractCameraActivity.RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
                break;
            case STID_E_LICENSE_INVALID:
                retCode = AbstractCameraActivity.RESULT_CODE_CHECK_LICENSE_FAIL;
                break;
            case STID_E_MODEL_INVALID:
                retCode = AbstractCameraActivity.RESULT_CODE_CHECK_MODEL_FAIL;
                break;
            case STID_E_MODEL_FILE_NOT_FOUND:
                retCode = AbstractCameraActivity.RESULT_CODE_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_API_KEY_INVALID:
                retCode = AbstractCameraActivity.RESULT_CODE_ERROR_API_KEY_SECRET;
                break;
            case STID_E_MODEL_EXPIRE:
                retCode = AbstractCameraActivity.RESULT_CODE_MODEL_EXPIRE;
                break;
            case STID_E_TIMEOUT:
                retCode = AbstractCameraActivity.RESULT_CODE_TIMEOUT;
                break;
            case STID_E_SERVER_ACCESS:
                retCode = AbstractCameraActivity.RESULT_CODE_SERVER;
                break;
            case STID_E_FARCLOSE_INVALID:
                retCode = AbstractCameraActivity.RESULT_CODE_FARCLOSE_INVALID;
                break;
            // Both detection failures and configuration-check failures map to
            // RESULT_CODE_DETECT_FAIL.
            case STID_E_DETECT_FAIL:
            case STID_E_CHECK_CONFIG_FAIL:
                retCode = AbstractCameraActivity.RESULT_CODE_DETECT_FAIL;
                break;
            case STID_E_HACK:
                retCode = AbstractCameraActivity.RESULT_CODE_HACK;
                break;
            // No face detected is reported as RESULT_CODE_FACE_STATE.
            case STID_E_NOFACE_DETECTED:
                retCode = AbstractCameraActivity.RESULT_CODE_FACE_STATE;
                break;
            case STID_E_FACE_COVERED:
                retCode = AbstractCameraActivity.RESULT_CODE_FACE_COVERED;
                break;
            case STID_E_SERVER_TIMEOUT:
                retCode = AbstractCameraActivity.RESULT_CODE_NETWORK_TIMEOUT;
                break;
            case STID_E_INVALID_ARGUMENTS:
                retCode = AbstractCameraActivity.RESULT_CODE_INVALID_ARGUMENTS;
                break;
        }
        return retCode;
    }

    protected int getCameraOrientation() {
        if (this.cameraManager == null) {
            // 0 before initCameraView.
            return 0;
        }
        return this.cameraManager.getOrientation();
    }

    protected Size getPreviewSize() {
        if (this.cameraManager == null) {
            // Callers must handle null before initCameraView.
            return null;
        }
        return this.cameraManager.getPreviewSize();
    }

    protected void initCameraView(int previewId, boolean allowFrontCamera, Size preferPreviewSize, Size maxPreviewSize) {
        // Each call creates a fresh manager and replaces the earlier one without releasing it.
        this.cameraManager = new CameraManager();
        CameraPreviewView cameraPreviewView = findViewById(previewId);
        // Passes the current display rotation, so the manager can account for how the screen is
        // turned.
        this.cameraManager.init(cameraPreviewView, allowFrontCamera, preferPreviewSize, maxPreviewSize, getWindowManager().getDefaultDisplay().getRotation());
        // The adapter is attached after init, and it forwards frames and errors back to this
        // activity.
        this.cameraManager.setCameraListener(new CameraResultAdapter(this));
    }

    protected boolean isUsingFrontCamera() {
        return this.cameraManager != null && this.cameraManager.isFrontCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.cameraManager != null) {
            // The listener is cleared before release, so this activity no longer gets frame or
            // error callbacks from the manager.
            this.cameraManager.setCameraListener(null);
            this.cameraManager.release();
        }
    }

    /**
     * Called by CameraResultAdapter for each frame the camera manager fetches.
     */
    public abstract void onCameraDataFetched(byte[] data, Size imageSize);

}
