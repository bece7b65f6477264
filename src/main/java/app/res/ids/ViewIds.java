/*
 * View id constants naming a background, back and voice buttons, a camera preview, an image,
 * detect and steps layouts, an action pager, a loading bar, a time view, and note and title texts.
 */
package app.res.ids;

public final class ViewIds {

    public static final int background = 2131361887;
    public static final int btn_back = 2131361950;
    public static final int btn_voice = 2131361954;
    public static final int camera_preview = 2131361960;
    public static final int img_image = 2131362116;
    public static final int layout_detect = 2131362184;
    public static final int layout_steps = 2131362185;
    public static final int pager_action = 2131362303;
    public static final int pb_loading = 2131362309;
    public static final int time_view = 2131362471;
    public static final int txt_note = 2131362667;
    public static final int txt_title = 2131362668;
}
