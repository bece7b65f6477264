// Stand-in for the licensed face-liveness SDK's manager (cn.unitid.liveness, not on Maven
// Central): keeps the FaceConfig; its licence check always refuses, so no liveness check runs.
package cn.unitid.liveness;

import android.content.Context;

public final class LivenessManager {
    private static final LivenessManager INSTANCE = new LivenessManager();
    private FaceConfig faceConfig = new FaceConfig();

    private LivenessManager() {
    }

    public static LivenessManager getInstance() {
        return INSTANCE;
    }

    /** The licence check of this stand-in: always refused. */
    public boolean initialize(Context context, String licenseId, String licenseFileName) {
        return false;
    }

    public boolean isLicensed() {
        return false;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
