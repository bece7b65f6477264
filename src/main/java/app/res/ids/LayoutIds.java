/*
 * Layout resource ids for a liveness-motion activity, a motion step item and a motion view.
 */
package app.res.ids;

public final class LayoutIds {

    public static final int common_activity_liveness_motion = 2131558497;
    public static final int common_item_motion_step = 2131558505;
    public static final int common_view_motion = 2131558514;
}
