/*
 * Holds integer resource identifiers as named constants. Most fields are compile-time constants,
 * so their values are copied into every class that reads them. The pickerview fields are blank
 * finals filled in by the static initializer, so reads of them go through this class at run time.
 * No two fields share a value, and each value should be passed around as an opaque id rather than
 * computed with.
 */
package app.res;

public final class ResourceIds {
    //pickerview 选择器
    public static final int pickerview_cancel;
    /**
     * The pickerview ids are declared without values, which makes them blank finals rather than
     * constant expressions. They cannot serve as case labels in a switch, and changing them in the
     * static block does not require recompiling the classes that read them.
     */
    public static final int pickerview_day;
    public static final int pickerview_hours;
    public static final int pickerview_minutes;
    public static final int pickerview_month;
    public static final int pickerview_seconds;
    public static final int pickerview_submit;
    public static final int pickerview_year;
    /**
     * From here on each field is initialised in its declaration. That makes it a constant
     * expression whose number the compiler inlines at every use, so after editing one, every class
     * that reads it must be recompiled to see the new value.
     */
    public static final int abc_action_bar_home_description = 2131755009;
    public static final int abc_action_bar_up_description = 2131755010;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all = 2131755013;
    public static final int abc_activitychooserview_choose_application = 2131755014;
    public static final int abc_capital_off = 2131755015;
    public static final int abc_capital_on = 2131755016;
    public static final int abc_menu_alt_shortcut_label = 2131755017;
    public static final int abc_menu_ctrl_shortcut_label = 2131755018;
    public static final int abc_menu_delete_shortcut_label = 2131755019;
    public static final int abc_menu_enter_shortcut_label = 2131755020;
    public static final int abc_menu_function_shortcut_label = 2131755021;
    public static final int abc_menu_meta_shortcut_label = 2131755022;
    public static final int abc_menu_shift_shortcut_label = 2131755023;
    public static final int abc_menu_space_shortcut_label = 2131755024;
    public static final int abc_menu_sym_shortcut_label = 2131755025;
    public static final int abc_prepend_shortcut_label = 2131755026;
    public static final int abc_search_hint = 2131755027;
    public static final int abc_searchview_description_clear = 2131755028;
    public static final int abc_searchview_description_query = 2131755029;
    public static final int abc_searchview_description_search = 2131755030;
    public static final int abc_searchview_description_submit = 2131755031;
    public static final int abc_searchview_description_voice = 2131755032;
    public static final int abc_shareactionprovider_share_with = 2131755033;
    public static final int abc_shareactionprovider_share_with_application = 2131755034;
    public static final int abc_toolbar_collapse_description = 2131755035;
    /**
     * Values are not contiguous across groups: app_name jumps from the previous field's 2131755035
     * to 2131755040.
     */
    public static final int app_name = 2131755040;
    public static final int appbar_scrolling_view_behavior = 2131755046;
    public static final int bottom_sheet_behavior = 2131755071;
    public static final int brvah_load_complete = 2131755072;
    public static final int brvah_load_end = 2131755073;
    public static final int brvah_load_failed = 2131755074;
    public static final int brvah_loading = 2131755075;
    public static final int character_counter_content_description = 2131755091;
    public static final int character_counter_pattern = 2131755092;
    public static final int dialog_cancel = 2131755127;
    public static final int dialog_default_title = 2131755128;
    public static final int dialog_ok = 2131755129;
    public static final int fab_transformation_scrim_behavior = 2131755137;
    public static final int fab_transformation_sheet_behavior = 2131755138;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755155;
    public static final int jg_channel_name_p_default = 2131755182;
    public static final int jg_channel_name_p_high = 2131755183;
    public static final int jg_channel_name_p_low = 2131755184;
    public static final int jg_channel_name_p_min = 2131755185;
    public static final int mtrl_chip_close_icon_content_description = 2131755210;
    public static final int password_toggle_content_description = 2131755224;
    public static final int path_password_eye = 2131755225;
    public static final int path_password_eye_mask_strike_through = 2131755226;
    public static final int path_password_eye_mask_visible = 2131755227;
    public static final int path_password_strike_through = 2131755228;
    public static final int search_menu_title = 2131755270;
    /**
     * The srl values run without a break from 2131755274 to 2131755290 and continue into
     * status_bar_notification_info_overflow at 2131755291. A new id cannot be slotted into this
     * run without clashing with an existing one.
     */
    public static final int srl_component_falsify = 2131755274;
    public static final int srl_content_empty = 2131755275;
    public static final int srl_footer_failed = 2131755276;
    public static final int srl_footer_finish = 2131755277;
    public static final int srl_footer_loading = 2131755278;
    public static final int srl_footer_nothing = 2131755279;
    public static final int srl_footer_pulling = 2131755280;
    public static final int srl_footer_refreshing = 2131755281;
    public static final int srl_footer_release = 2131755282;
    public static final int srl_header_failed = 2131755283;
    public static final int srl_header_finish = 2131755284;
    public static final int srl_header_loading = 2131755285;
    public static final int srl_header_pulling = 2131755286;
    public static final int srl_header_refreshing = 2131755287;
    public static final int srl_header_release = 2131755288;
    public static final int srl_header_secondary = 2131755289;
    public static final int srl_header_update = 2131755290;
    public static final int status_bar_notification_info_overflow = 2131755291;
    /**
     * LOADING has the smallest value in the class, 2131755008, even though it is declared last, so
     * declaration order says nothing about numeric order.
     */
    public static final int LOADING = 2131755008;


    static {
        // Each blank final must be assigned exactly once before class initialisation ends, or the
        // class does not compile. The eight values here are consecutive, from 2131755235 for
        // cancel through 2131755242 for year.
        pickerview_cancel = 2131755235;
        pickerview_day = 2131755236;
        pickerview_hours = 2131755237;
        pickerview_minutes = 2131755238;
        pickerview_month = 2131755239;
        pickerview_seconds = 2131755240;
        pickerview_submit = 2131755241;
        pickerview_year = 2131755242;
    }
}
