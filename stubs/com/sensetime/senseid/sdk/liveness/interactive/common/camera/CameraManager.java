// Stand-in for the SenseTime liveness SDK's camera control (licensed vendor SDK): there is no
// camera here, so opening reports CameraError.OPEN_CAMERA to the listener.
package com.sensetime.senseid.sdk.liveness.interactive.common.camera;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;

public class CameraManager {
    private CameraListener listener;
    private Size previewSize;
    private boolean frontCamera;
    private int orientation;

    public void init(CameraPreviewView preview, boolean allowFrontCamera, Size preferPreviewSize, Size maxPreviewSize, int rotation) {
        this.frontCamera = allowFrontCamera;
        this.previewSize = preferPreviewSize;
        this.orientation = rotation;
    }

    public void setCameraListener(CameraListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCameraError(CameraError.OPEN_CAMERA);
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void release() {
        listener = null;
    }
}
