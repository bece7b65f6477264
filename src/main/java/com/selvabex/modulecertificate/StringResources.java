/*
 * Holds a flat table of int identifiers as public static final fields, which other code reads by
 * name. Most fields have constant initializers, so the compiler copies their numbers into every
 * class that reads them. The rest are blank finals that the static block fills in. That block runs
 * once, when the class is initialized, and must assign each of them exactly once. Read in
 * declaration order, the numbers climb without repeats from LOADING to yaw, and the static-block
 * values fill most of the holes the constant fields leave.
 */
package com.selvabex.modulecertificate;

/**
 * Declared final so it cannot be subclassed, and every member is a static field, so values are
 * read as StringResources.name without creating an instance.
 */
public final class StringResources {
    //项目string.xml
    public static final int LOADING = 2131755008;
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
    public static final int account_un_register_tip = 2131755036;
    public static final int account_un_register_title = 2131755037;
    public static final int app_copyright_notice = 2131755038;
    /**
     * 2131755039 is skipped: app_copyright_notice holds 2131755038 and app_name jumps to
     * 2131755040, so no field in this class holds 2131755039.
     */
    public static final int app_name = 2131755040;
    public static final int app_name_with_version = 2131755041;
    /**
     * Two numbers, 2131755042 and 2131755043, lie between app_name_with_version and
     * app_update_tip, and no field here holds either of them.
     */
    public static final int app_update_tip = 2131755044;
    public static final int app_welcome_tip = 2131755045;
    public static final int appbar_scrolling_view_behavior = 2131755046;
    /**
     * 2131755047 is not used here: appbar_scrolling_view_behavior ends at 2131755046 and this
     * field starts at 2131755048.
     */
    public static final int apply_or_reissue_person_cert_tip = 2131755048;
    public static final int authorization_code_cert_introduce = 2131755049;
    /**
     * First of the blank finals. It has no initializer, so its value, 2131755050, comes from the
     * static block. Together with the next three fields it fills the hole between
     * authorization_code_cert_introduce (2131755049) and auto_apply_person_cert_tip (2131755054).
     * Because it is not a constant variable, it cannot serve as a switch case label or annotation
     * value, and reading it from another class forces this class to initialize.
     */
    public static final int authorize_code_way_cert_open_lock_Tip;
    public static final int authorize_code_way_cert_renew_Tip;
    public static final int authorize_code_way_cert_revoke_Tip;
    public static final int authorize_code_way_cert_update_Tip;
    public static final int auto_apply_person_cert_tip = 2131755054;
    /**
     * Blank final set to 2131755055 in the static block, the one number between
     * auto_apply_person_cert_tip (2131755054) and biometricprompt_cancel (2131755056).
     */
    public static final int auto_check_person_cert_tip;
    public static final int biometricprompt_cancel = 2131755056;
    public static final int biometricprompt_finger_add = 2131755057;
    public static final int biometricprompt_finger_add_confirm = 2131755058;
    public static final int biometricprompt_finger_hw_unavailable = 2131755059;
    public static final int biometricprompt_fingerprint_cancel = 2131755060;
    public static final int biometricprompt_fingerprint_recognition = 2131755061;
    public static final int biometricprompt_fingerprint_usepwd = 2131755062;
    public static final int biometricprompt_fingerprint_verification = 2131755063;
    public static final int biometricprompt_tip = 2131755064;
    public static final int biometricprompt_verify_error_no_hardware = 2131755065;
    public static final int biometricprompt_verify_failed = 2131755066;
    public static final int biometricprompt_verify_fingerprint = 2131755067;
    public static final int biometricprompt_verify_success = 2131755068;
    public static final int biometricprompt_verify_usepwd = 2131755069;
    public static final int blink = 2131755070;
    public static final int bottom_sheet_behavior = 2131755071;
    public static final int brvah_load_complete = 2131755072;
    public static final int brvah_load_end = 2131755073;
    public static final int brvah_load_failed = 2131755074;
    public static final int brvah_loading = 2131755075;
    public static final int button_login = 2131755076;
    public static final int button_require_code = 2131755077;
    public static final int cert_has_revoke_tip = 2131755078;
    public static final int cert_list_activity = 2131755079;
    /**
     * These two blank finals take 2131755080 and 2131755081 in the static block, between
     * cert_list_activity (2131755079) and cert_reissue_find_has_revoke_tip (2131755082).
     */
    public static final int cert_open_lock_Tip;
    public static final int cert_pin_code_change_Tip;
    public static final int cert_reissue_find_has_revoke_tip = 2131755082;
    /**
     * Three more blank finals, assigned 2131755083 through 2131755085, so the sequence continues
     * unbroken into certification_apply_enterprise_title at 2131755086.
     */
    public static final int cert_renew_Tip;
    public static final int cert_revoke_Tip;
    public static final int cert_update_Tip;
    public static final int certification_apply_enterprise_title = 2131755086;
    public static final int certification_apply_person_title = 2131755087;
    public static final int certification_apply_position_title = 2131755088;
    public static final int certification_apply_title = 2131755089;
    public static final int certification_authorize_code_apply_cert_title = 2131755090;
    public static final int character_counter_content_description = 2131755091;
    public static final int character_counter_pattern = 2131755092;
    public static final int close_fingerprint_way_tip = 2131755093;
    public static final int close_gesture_way_tip = 2131755094;
    public static final int close_password = 2131755095;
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
    public static final int common_txt_back = 2131755108;
    public static final int common_yaw = 2131755109;
    /**
     * No field holds 2131755110: common_yaw stops at 2131755109 and crop_fail resumes at
     * 2131755111.
     */
    public static final int crop_fail = 2131755111;
    public static final int default_complexity_value = 2131755112;
    public static final int delete_first_action = 2131755113;
    public static final int detect_face_in = 2131755114;
    public static final int detect_head_down = 2131755115;
    public static final int detect_head_left = 2131755116;
    public static final int detect_head_right = 2131755117;
    public static final int detect_head_up = 2131755118;
    public static final int detect_keep = 2131755119;
    public static final int detect_low_light = 2131755120;
    public static final int detect_no_face = 2131755121;
    public static final int detect_occ_face = 2131755122;
    public static final int detect_standard = 2131755123;
    public static final int detect_timeout = 2131755124;
    public static final int detect_zoom_in = 2131755125;
    public static final int detect_zoom_out = 2131755126;
    public static final int dialog_cancel = 2131755127;
    public static final int dialog_default_title = 2131755128;
    public static final int dialog_ok = 2131755129;
    public static final int difficulty = 2131755130;
    public static final int done = 2131755131;
    public static final int easy = 2131755132;
    /**
     * Blank final given 2131755133 at class initialization, between easy (2131755132) and
     * enterprise_certification (2131755134).
     */
    public static final int enterprise_cert_introduce;
    public static final int enterprise_certification = 2131755134;
    public static final int error_api_key_secret = 2131755135;
    public static final int error_server = 2131755136;
    public static final int fab_transformation_scrim_behavior = 2131755137;
    public static final int fab_transformation_sheet_behavior = 2131755138;
    public static final int face_recognition_Tip = 2131755139;
    public static final int find_psd_title = 2131755140;
    public static final int fingerprint_continuous_error_tip = 2131755141;
    public static final int fingerprint_set_tip = 2131755142;
    public static final int fingerprint_way_open_succeed_tip = 2131755143;
    public static final int first_pin_tip = 2131755144;
    public static final int gesture_no_remaining_times_tip = 2131755145;
    public static final int gesture_remaining_times_tip = 2131755146;
    public static final int gesture_way_open_succeed_tip = 2131755147;
    public static final int get_active_photo = 2131755148;
    public static final int gzca_sdk_name = 2131755149;
    /**
     * The three had_applied fields are blank finals that receive 2131755150, 2131755151 and
     * 2131755152 in declaration order, bridging gzca_sdk_name (2131755149) and hard (2131755153).
     */
    public static final int had_applied_enterprise_cert_tip;
    public static final int had_applied_person_cert_tip;
    public static final int had_applied_position_cert_tip;
    public static final int hard = 2131755153;
    public static final int hell = 2131755154;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755155;
    /**
     * Blank final assigned 2131755156, filling the single slot between
     * hide_bottom_view_on_scroll_behavior and img_describ.
     */
    public static final int history_cert_introduce;
    public static final int img_describ = 2131755157;
    public static final int input_again_pin_error_tip = 2131755158;
    public static final int input_authority_code_hint = 2131755159;
    public static final int input_change_password_new_tag = 2131755160;
    public static final int input_change_password_old_tag = 2131755161;
    public static final int input_code_hint = 2131755162;
    public static final int input_find_password_again_tag = 2131755163;
    public static final int input_find_password_first_tag = 2131755164;
    public static final int input_id_card_hint = 2131755165;
    public static final int input_id_card_num_tag = 2131755166;
    public static final int input_login_password_tag = 2131755167;
    public static final int input_name_hint = 2131755168;
    public static final int input_person_cert_tip = 2131755169;
    public static final int input_phone_hint = 2131755170;
    public static final int input_phone_ver_code_tag = 2131755171;
    public static final int input_picture_ver_code_tag = 2131755172;
    /**
     * The static block gives input_pin_code_again the lower number, 2131755173, and
     * input_pin_code_first the next, 2131755174, matching the order in which the two are declared
     * here.
     */
    public static final int input_pin_code_again;
    public static final int input_pin_code_first;
    public static final int input_position_cert_tip = 2131755175;
    public static final int input_real_name_tag = 2131755176;
    public static final int input_register_password_again_tag = 2131755177;
    public static final int input_register_password_first_tag = 2131755178;
    public static final int input_update_password_again_tag = 2131755179;
    public static final int input_update_password_first_tag = 2131755180;
    public static final int invalid_arguments = 2131755181;
    public static final int jg_channel_name_p_default = 2131755182;
    public static final int jg_channel_name_p_high = 2131755183;
    public static final int jg_channel_name_p_low = 2131755184;
    public static final int jg_channel_name_p_min = 2131755185;
    public static final int last_step = 2131755186;
    public static final int liveness_eye = 2131755187;
    public static final int liveness_eye_left = 2131755188;
    public static final int liveness_eye_right = 2131755189;
    public static final int liveness_good = 2131755190;
    public static final int liveness_head_down = 2131755191;
    public static final int liveness_head_left = 2131755192;
    public static final int liveness_head_left_right = 2131755193;
    public static final int liveness_head_right = 2131755194;
    public static final int liveness_head_up = 2131755195;
    public static final int liveness_mouth = 2131755196;
    /**
     * 2131755197 is skipped between liveness_mouth (2131755196) and login_hint (2131755198).
     */
    public static final int login_hint = 2131755198;
    public static final int login_possword_hint = 2131755199;
    /**
     * Blank final set to 2131755200 in the static block, sitting between login_possword_hint
     * (2131755199) and look_more (2131755201).
     */
    public static final int login_succeed_tip;
    public static final int look_more = 2131755201;
    /**
     * No field holds 2131755202: look_more ends at 2131755201 and this field begins at 2131755203.
     */
    public static final int member_info_detail_title = 2131755203;
    public static final int member_login_manage_title = 2131755204;
    public static final int member_set_fingerprint_login_title = 2131755205;
    public static final int member_set_lock_pattern_login_title = 2131755206;
    public static final int member_set_lock_pattern_manage_title = 2131755207;
    public static final int member_setting_title = 2131755208;
    public static final int mouth = 2131755209;
    public static final int mtrl_chip_close_icon_content_description = 2131755210;
    /**
     * 2131755211 is not assigned here; it lies between mtrl_chip_close_icon_content_description
     * (2131755210) and next_step (2131755212).
     */
    public static final int next_step = 2131755212;
    public static final int no_flash = 2131755213;
    public static final int nod = 2131755214;
    public static final int normal = 2131755215;
    public static final int notice_voice = 2131755216;
    public static final int off = 2131755217;
    public static final int on = 2131755218;
    public static final int only_number_and_letter = 2131755219;
    public static final int open_password = 2131755220;
    public static final int order_detail_activity = 2131755221;
    public static final int order_list_activity = 2131755222;
    public static final int password_format_tip = 2131755223;
    public static final int password_toggle_content_description = 2131755224;
    public static final int path_password_eye = 2131755225;
    public static final int path_password_eye_mask_strike_through = 2131755226;
    public static final int path_password_eye_mask_visible = 2131755227;
    public static final int path_password_strike_through = 2131755228;
    /**
     * Blank final taking 2131755229, while person_relative_pin_tip below takes 2131755232. Both
     * are read from this class at run time rather than copied into callers, so a change to their
     * static-block numbers reaches other classes without recompiling them.
     */
    public static final int person_cert_introduce;
    public static final int person_cert_locked_tip = 2131755230;
    public static final int person_certification = 2131755231;
    public static final int person_relative_pin_tip;
    public static final int phone_empty_tip = 2131755233;
    public static final int phone_recognition_Tip = 2131755234;
    public static final int pickerview_cancel = 2131755235;
    public static final int pickerview_day = 2131755236;
    public static final int pickerview_hours = 2131755237;
    public static final int pickerview_minutes = 2131755238;
    public static final int pickerview_month = 2131755239;
    public static final int pickerview_seconds = 2131755240;
    public static final int pickerview_submit = 2131755241;
    public static final int pickerview_year = 2131755242;
    public static final int pin_set_activity = 2131755243;
    /**
     * Blank final set to 2131755244, between pin_set_activity (2131755243) and
     * position_cert_locked_tip (2131755245).
     */
    public static final int position_cert_introduce;
    public static final int position_cert_locked_tip = 2131755245;
    public static final int position_certification = 2131755246;
    public static final int private_police_tip = 2131755247;
    /**
     * Blank final assigned 2131755248, the slot right after private_police_tip (2131755247).
     */
    public static final int public_bank_check_Tip;
    public static final int qc_code_close = 2131755249;
    public static final int qr_code_auto_scan_notification = 2131755250;
    public static final int qr_code_camera_not_found = 2131755251;
    public static final int qr_code_camera_not_open = 2131755252;
    public static final int qr_code_close_flash_light = 2131755253;
    public static final int qr_code_could_not_read_qr_code_from_picture = 2131755254;
    public static final int qr_code_could_not_read_qr_code_from_scanner = 2131755255;
    public static final int qr_code_notification = 2131755256;
    public static final int qr_code_open_flash_light = 2131755257;
    public static final int qr_code_positive_button_confirm = 2131755258;
    public static final int qr_code_positive_button_know = 2131755259;
    public static final int qr_code_select_picture = 2131755260;
    public static final int reach_max_actions = 2131755261;
    public static final int register_activity = 2131755262;
    public static final int register_police_tip = 2131755263;
    /**
     * Four consecutive blank finals, 2131755264 to 2131755267, that run up to
     * repeat_install_position_cert_tip, which is an ordinary constant at 2131755268.
     */
    public static final int reissue_enterprise_cert_tip;
    public static final int reissue_person_cert_tip;
    public static final int reissue_position_cert_tip;
    public static final int repeat_install_enterprise_cert_tip;
    /**
     * Unlike the enterprise field just above, this one is a compile-time constant. Classes
     * compiled against it embed 2131755268 directly and keep that number until they are themselves
     * recompiled.
     */
    public static final int repeat_install_position_cert_tip = 2131755268;
    public static final int seal_list_activity = 2131755269;
    public static final int search_menu_title = 2131755270;
    public static final int select_local_image = 2131755271;
    public static final int sequence = 2131755272;
    public static final int sign_auth_title = 2131755273;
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
    public static final int submit = 2131755292;
    public static final int switch_login_way = 2131755293;
    public static final int take_photo_upload = 2131755294;
    public static final int tip_button_login_or_register = 2131755295;
    public static final int tip_search_application = 2131755296;
    public static final int title_activity_scan_qr_code = 2131755297;
    public static final int touch_to_focus = 2131755298;
    public static final int txt_copyright = 2131755299;
    public static final int txt_detect_again = 2131755300;
    public static final int txt_detect_success = 2131755301;
    public static final int txt_error_action_fail = 2131755302;
    public static final int txt_error_action_over = 2131755303;
    public static final int txt_error_camera = 2131755304;
    public static final int txt_error_canceled = 2131755305;
    public static final int txt_error_config = 2131755306;
    public static final int txt_error_face_cover_detecting = 2131755307;
    public static final int txt_error_license = 2131755308;
    public static final int txt_error_license_expire = 2131755309;
    public static final int txt_error_license_not_found = 2131755310;
    public static final int txt_error_license_package_name = 2131755311;
    public static final int txt_error_model = 2131755312;
    public static final int txt_error_model_not_found = 2131755313;
    public static final int txt_error_permission = 2131755314;
    public static final int txt_error_server_timeout = 2131755315;
    public static final int txt_error_state = 2131755316;
    public static final int txt_error_timeout = 2131755317;
    public static final int txt_start_detect = 2131755318;
    /**
     * yaw holds the largest value, 2131755319. From LOADING at 2131755008 that spans 312 numbers;
     * eight are skipped, leaving 304 in use, one per field. The top value is still 15728328 below
     * Integer.MAX_VALUE, so further ints fit without overflow.
     */
    public static final int yaw = 2131755319;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // The compiler rejects a blank final that is left unassigned or assigned twice. Deleting a
        // line here, or giving the matching declaration an initializer while keeping the line,
        // therefore fails to compile. The block runs on the class's first initialization, and
        // reading only constant fields such as LOADING from elsewhere does not trigger it.
        authorize_code_way_cert_open_lock_Tip = 2131755050;
        authorize_code_way_cert_renew_Tip = 2131755051;
        authorize_code_way_cert_revoke_Tip = 2131755052;
        authorize_code_way_cert_update_Tip = 2131755053;
        auto_check_person_cert_tip = 2131755055;
        cert_open_lock_Tip = 2131755080;
        cert_pin_code_change_Tip = 2131755081;
        cert_renew_Tip = 2131755083;
        cert_revoke_Tip = 2131755084;
        cert_update_Tip = 2131755085;
        enterprise_cert_introduce = 2131755133;
        had_applied_enterprise_cert_tip = 2131755150;
        had_applied_person_cert_tip = 2131755151;
        had_applied_position_cert_tip = 2131755152;
        history_cert_introduce = 2131755156;
        input_pin_code_again = 2131755173;
        input_pin_code_first = 2131755174;
        login_succeed_tip = 2131755200;
        person_cert_introduce = 2131755229;
        person_relative_pin_tip = 2131755232;
        position_cert_introduce = 2131755244;
        public_bank_check_Tip = 2131755248;
        reissue_enterprise_cert_tip = 2131755264;
        reissue_person_cert_tip = 2131755265;
        reissue_position_cert_tip = 2131755266;
        // Last assignment. Each line writes a distinct field with a literal, so reordering lines
        // inside this block leaves every value unchanged.
        repeat_install_enterprise_cert_tip = 2131755267;
    }

}
