/*
 * Forwards camera callbacks to an AbstractCameraActivity. Frames go to its onCameraDataFetched.
 * Any camera error ends the activity with RESULT_CODE_CAMERA_ERROR.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.app;

import com.sensetime.senseid.sdk.liveness.interactive.common.camera.CameraError;
import com.sensetime.senseid.sdk.liveness.interactive.common.camera.CameraListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;

final class CameraResultAdapter implements CameraListener {

    final AbstractCameraActivity activity;

    CameraResultAdapter(AbstractCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraError(CameraError error) {
        // The result is set before finish, so the caller receives the camera-error code.
        this.activity.setResult(AbstractCameraActivity.RESULT_CODE_CAMERA_ERROR);
        this.activity.finish();
    }

    @Override
    public final void onCameraDataFetched(byte[] imageData, Size imageSize) {
        this.activity.onCameraDataFetched(imageData, imageSize);
    }
}
