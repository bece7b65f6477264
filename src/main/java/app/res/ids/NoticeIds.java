/*
 * Notice resource ids, one per motion (blink, mouth, nod, yaw), numbered consecutively.
 */
package app.res.ids;

public final class NoticeIds {

    public static final int common_notice_blink = 2131689473;
    public static final int common_notice_mouth = 2131689474;
    public static final int common_notice_nod = 2131689475;
    public static final int common_notice_yaw = 2131689476;
}
