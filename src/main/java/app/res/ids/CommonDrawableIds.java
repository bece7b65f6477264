/*
 * Holds drawable resource ids as int constants: backgrounds, back, detection, mute and voice
 * icons, animation frames for the blink, mouth, nod and yaw motions, and a normal and a selected
 * image for each of ten steps.
 */
package app.res.ids;

public final class CommonDrawableIds {

    /**
     * Values rise by exactly one per constant in this declaration order, from 2131230836 here to
     * 2131230880 for common_step_9_selected, 45 ids in all.
     */
    public static final int common_background = 2131230836;
    public static final int common_background_success = 2131230837;
    public static final int common_bg_motion_image = 2131230838;
    public static final int common_ic_back = 2131230839;
    public static final int common_ic_detection = 2131230840;
    public static final int common_ic_mute = 2131230841;
    public static final int common_ic_voice = 2131230842;
    /**
     * Each motion has a base image plus numbered frames: blink and mouth have frames 1 and 2,
     * while nod and yaw have frames 1 through 5.
     */
    public static final int common_img_blink = 2131230843;
    public static final int common_img_blink_1 = 2131230844;
    public static final int common_img_blink_2 = 2131230845;
    public static final int common_img_mouth = 2131230846;
    public static final int common_img_mouth_1 = 2131230847;
    public static final int common_img_mouth_2 = 2131230848;
    public static final int common_img_nod = 2131230849;
    public static final int common_img_nod_1 = 2131230850;
    public static final int common_img_nod_2 = 2131230851;
    public static final int common_img_nod_3 = 2131230852;
    public static final int common_img_nod_4 = 2131230853;
    public static final int common_img_nod_5 = 2131230854;
    public static final int common_img_yaw = 2131230855;
    public static final int common_img_yaw_1 = 2131230856;
    public static final int common_img_yaw_2 = 2131230857;
    public static final int common_img_yaw_3 = 2131230858;
    public static final int common_img_yaw_4 = 2131230859;
    public static final int common_img_yaw_5 = 2131230860;
    /**
     * Step ids follow name order, not step number, so common_step_10_normal (2131230861) sits
     * before common_step_1_normal (2131230863), and step 10 cannot be reached by adding an offset
     * to step 9's id.
     */
    public static final int common_step_10_normal = 2131230861;
    public static final int common_step_10_selected = 2131230862;
    public static final int common_step_1_normal = 2131230863;
    public static final int common_step_1_selected = 2131230864;
    public static final int common_step_2_normal = 2131230865;
    public static final int common_step_2_selected = 2131230866;
    public static final int common_step_3_normal = 2131230867;
    public static final int common_step_3_selected = 2131230868;
    public static final int common_step_4_normal = 2131230869;
    public static final int common_step_4_selected = 2131230870;
    public static final int common_step_5_normal = 2131230871;
    public static final int common_step_5_selected = 2131230872;
    public static final int common_step_6_normal = 2131230873;
    public static final int common_step_6_selected = 2131230874;
    public static final int common_step_7_normal = 2131230875;
    public static final int common_step_7_selected = 2131230876;
    public static final int common_step_8_normal = 2131230877;
    public static final int common_step_8_selected = 2131230878;
    public static final int common_step_9_normal = 2131230879;
    public static final int common_step_9_selected = 2131230880;
}
