// Stand-in for the licensed face-liveness SDK's settings holder: keeps what the app sets.
package cn.unitid.liveness;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private float blurnessValue;
    private float brightnessValue;
    private int cropFaceValue;
    private int headPitchValue;
    private int headRollValue;
    private int headYawValue;
    private int minFaceSize;
    private float notFaceValue;
    private float occlusionValue;
    private boolean checkFaceQuality;
    private int faceDecodeNumberOfThreads;

    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }
    public void setLivenessTypeList(List<LivenessTypeEnum> list) { this.livenessTypeList = list; }
    public void setLivenessRandom(boolean v) { this.livenessRandom = v; }
    public void setBlurnessValue(float v) { this.blurnessValue = v; }
    public void setBrightnessValue(float v) { this.brightnessValue = v; }
    public void setCropFaceValue(int v) { this.cropFaceValue = v; }
    public void setHeadPitchValue(int v) { this.headPitchValue = v; }
    public void setHeadRollValue(int v) { this.headRollValue = v; }
    public void setHeadYawValue(int v) { this.headYawValue = v; }
    public void setMinFaceSize(int v) { this.minFaceSize = v; }
    public void setNotFaceValue(float v) { this.notFaceValue = v; }
    public void setOcclusionValue(float v) { this.occlusionValue = v; }
    public void setCheckFaceQuality(boolean v) { this.checkFaceQuality = v; }
    public void setFaceDecodeNumberOfThreads(int v) { this.faceDecodeNumberOfThreads = v; }
}
