// Stand-in for the licensed face-liveness SDK's action kinds.
package cn.unitid.liveness;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeftOrRight
}
