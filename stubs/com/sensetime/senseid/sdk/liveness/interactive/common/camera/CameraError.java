// Stand-in for the SenseTime liveness SDK's camera failures.
package com.sensetime.senseid.sdk.liveness.interactive.common.camera;

public enum CameraError {
    OPEN_CAMERA, NO_PERMISSION
}
