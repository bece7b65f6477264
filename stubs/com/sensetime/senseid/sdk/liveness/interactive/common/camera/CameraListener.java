// Stand-in for the SenseTime liveness SDK's camera frame callbacks.
package com.sensetime.senseid.sdk.liveness.interactive.common.camera;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;

public interface CameraListener {
    void onCameraError(CameraError error);

    void onCameraDataFetched(byte[] imageData, Size imageSize);
}
