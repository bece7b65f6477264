/*
 * Maps string resource names to int ids as public static final fields and has no methods. The
 * values rise with the alphabetical order of the names, and every id in the class is distinct.
 * Four of the ids are set in the static initializer instead of on their declaration lines.
 */
package app.resource;

/**
 * String resource ids.
 */
public final class ResourceIds {

    /**
     * Ids mostly increase by one between adjacent names, but the sequence has gaps. Always use the
     * named constant, because an id cannot be worked out from a neighbouring id.
     */
    public static final int LOADING = 0x7f100000;
    public static final int abc_action_bar_home_description = 0x7f100001;
    public static final int abc_action_bar_up_description = 0x7f100002;
    public static final int abc_action_menu_overflow_description = 0x7f100003;
    public static final int abc_action_mode_done = 0x7f100004;
    public static final int abc_activity_chooser_view_see_all = 0x7f100005;
    public static final int abc_activitychooserview_choose_application = 0x7f100006;
    public static final int abc_capital_off = 0x7f100007;
    public static final int abc_capital_on = 0x7f100008;
    public static final int abc_menu_alt_shortcut_label = 0x7f100009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f10000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f10000c;
    public static final int abc_menu_function_shortcut_label = 0x7f10000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f10000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f10000f;
    public static final int abc_menu_space_shortcut_label = 0x7f100010;
    public static final int abc_menu_sym_shortcut_label = 0x7f100011;
    public static final int abc_prepend_shortcut_label = 0x7f100012;
    public static final int abc_search_hint = 0x7f100013;
    public static final int abc_searchview_description_clear = 0x7f100014;
    public static final int abc_searchview_description_query = 0x7f100015;
    public static final int abc_searchview_description_search = 0x7f100016;
    public static final int abc_searchview_description_submit = 0x7f100017;
    public static final int abc_searchview_description_voice = 0x7f100018;
    public static final int abc_shareactionprovider_share_with = 0x7f100019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10001a;
    public static final int abc_toolbar_collapse_description = 0x7f10001b;
    /**
     * Example of a gap: the previous id is 0x7f10001b and this one is 0x7f100020, so 0x7f10001c
     * through 0x7f10001f belong to no field here.
     */
    public static final int app_name = 0x7f100020;
    public static final int appbar_scrolling_view_behavior = 0x7f100026;
    public static final int biometricprompt_cancel = 0x7f100030;
    public static final int biometricprompt_finger_add = 0x7f100031;
    public static final int biometricprompt_finger_add_confirm = 0x7f100032;
    public static final int biometricprompt_finger_hw_unavailable = 0x7f100033;
    public static final int biometricprompt_fingerprint_cancel = 0x7f100034;
    public static final int biometricprompt_fingerprint_recognition = 0x7f100035;
    public static final int biometricprompt_fingerprint_usepwd = 0x7f100036;
    public static final int biometricprompt_fingerprint_verification = 0x7f100037;
    public static final int biometricprompt_tip = 0x7f100038;
    /**
     * This is a blank final with no initializer. It is assigned 0x7f100039 once, in the static
     * block below. Because it is not a compile-time constant, it cannot be a switch case label,
     * and other classes read its value at run time instead of inlining it.
     */
    public static final int biometricprompt_verify_error_no_hardware;
    /**
     * Also a blank final; the static block gives it 0x7f10003a, which sits between its neighbours
     * 0x7f100039 and 0x7f10003b.
     */
    public static final int biometricprompt_verify_failed;
    public static final int biometricprompt_verify_fingerprint = 0x7f10003b;
    /**
     * The static block sets this blank final to 0x7f10003c, one above
     * biometricprompt_verify_fingerprint.
     */
    public static final int biometricprompt_verify_success;
    /**
     * The static block sets this blank final to 0x7f10003d. The next declared id,
     * bottom_sheet_behavior, is 0x7f10003f, so no field here uses 0x7f10003e.
     */
    public static final int biometricprompt_verify_usepwd;
    public static final int bottom_sheet_behavior = 0x7f10003f;
    public static final int brvah_load_complete = 0x7f100040;
    public static final int brvah_load_end = 0x7f100041;
    public static final int brvah_load_failed = 0x7f100042;
    public static final int brvah_loading = 0x7f100043;
    /**
     * Another gap: the previous id is 0x7f100043, so the values from 0x7f100044 to 0x7f100052 have
     * no field here.
     */
    public static final int character_counter_content_description = 0x7f100053;
    public static final int character_counter_pattern = 0x7f100054;
    /**
     * The three dialog ids are consecutive, 0x7f100077 to 0x7f100079.
     */
    public static final int dialog_cancel = 0x7f100077;
    public static final int dialog_default_title = 0x7f100078;
    public static final int dialog_ok = 0x7f100079;
    public static final int fab_transformation_scrim_behavior = 0x7f100081;
    public static final int fab_transformation_sheet_behavior = 0x7f100082;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100093;
    public static final int jg_channel_name_p_default = 0x7f1000ae;
    public static final int jg_channel_name_p_high = 0x7f1000af;
    public static final int jg_channel_name_p_low = 0x7f1000b0;
    public static final int jg_channel_name_p_min = 0x7f1000b1;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1000ca;
    public static final int password_toggle_content_description = 0x7f1000d8;
    public static final int path_password_eye = 0x7f1000d9;
    public static final int path_password_eye_mask_strike_through = 0x7f1000da;
    public static final int path_password_eye_mask_visible = 0x7f1000db;
    public static final int path_password_strike_through = 0x7f1000dc;
    public static final int pickerview_cancel = 0x7f1000e3;
    public static final int pickerview_day = 0x7f1000e4;
    public static final int pickerview_hours = 0x7f1000e5;
    public static final int pickerview_minutes = 0x7f1000e6;
    public static final int pickerview_month = 0x7f1000e7;
    public static final int pickerview_seconds = 0x7f1000e8;
    public static final int pickerview_submit = 0x7f1000e9;
    public static final int pickerview_year = 0x7f1000ea;
    public static final int search_menu_title = 0x7f100106;
    public static final int srl_component_falsify = 0x7f10010a;
    public static final int srl_content_empty = 0x7f10010b;
    public static final int srl_footer_failed = 0x7f10010c;
    public static final int srl_footer_finish = 0x7f10010d;
    public static final int srl_footer_loading = 0x7f10010e;
    public static final int srl_footer_nothing = 0x7f10010f;
    public static final int srl_footer_pulling = 0x7f100110;
    public static final int srl_footer_refreshing = 0x7f100111;
    public static final int srl_footer_release = 0x7f100112;
    public static final int srl_header_failed = 0x7f100113;
    public static final int srl_header_finish = 0x7f100114;
    public static final int srl_header_loading = 0x7f100115;
    public static final int srl_header_pulling = 0x7f100116;
    public static final int srl_header_refreshing = 0x7f100117;
    public static final int srl_header_release = 0x7f100118;
    public static final int srl_header_secondary = 0x7f100119;
    public static final int srl_header_update = 0x7f10011a;
    public static final int status_bar_notification_info_overflow = 0x7f10011b;

    static {
        // Runs once, during class initialization, before any code can read the four blank finals.
        // The compiler rejects the class if one of them is left unassigned here or assigned twice.
        biometricprompt_verify_error_no_hardware = 0x7f100039;
        biometricprompt_verify_failed = 0x7f10003a;
        biometricprompt_verify_success = 0x7f10003c;
        biometricprompt_verify_usepwd = 0x7f10003d;
    }

}
