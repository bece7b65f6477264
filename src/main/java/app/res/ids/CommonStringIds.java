/*
 * String resource ids for a back label, the blink, mouth, nod and yaw motion prompts, and face
 * status texts such as covered features, too close, too far and lost tracking.
 */
package app.res.ids;

public final class CommonStringIds {

    /**
     * Declared first, but its value lies between common_tracking_missed (2131755107) and
     * common_yaw (2131755109); the rest run upward from 2131755096 in declaration order.
     */
    public static final int common_txt_back = 2131755108;

    public static final int common_blink = 2131755096;

    public static final int common_covered_brow = 2131755097;

    public static final int common_covered_eye = 2131755098;

    public static final int common_covered_mouth = 2131755099;

    public static final int common_covered_nose = 2131755100;

    public static final int common_detecting = 2131755101;

    public static final int common_face_covered = 2131755102;

    public static final int common_face_too_close = 2131755103;

    public static final int common_face_too_far = 2131755104;

    public static final int common_mouth = 2131755105;

    public static final int common_nod = 2131755106;

    public static final int common_tracking_missed = 2131755107;

    public static final int common_yaw = 2131755109;
}
