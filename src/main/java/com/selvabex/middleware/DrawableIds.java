/*
 * Holds public static final int identifiers, one per name, with no methods or state. Each is a
 * compile-time constant, so the compiler copies its value into every class that reads it. A
 * changed value therefore reaches those classes only when they are recompiled. From
 * app_update_dialog_bg to wjl the values rise strictly as the names go in ASCII alphabetical
 * order, with some numbers in between left unassigned. icon_delete_num_bmp lies outside that run,
 * and no two constants share a value.
 */
package com.selvabex.middleware;

public final class DrawableIds {
	public static final int app_update_dialog_bg = 2131623936;

	public static final int app_update_icon = 2131623937;

	public static final int app_update_top = 2131623938;

	public static final int app_update_top_icon = 2131623939;

	/**
	 * Follows 2131623939, so 2131623940 and 2131623941 belong to no name here; the other gaps
	 * below skip values the same way.
	 */
	public static final int back_black = 2131623942;

	public static final int bar_book_default = 2131623943;

	/**
	 * bar_book_selected is 2131623944, one above bar_book_default; the other bar_ pairs follow the
	 * same default-then-selected order.
	 */
	public static final int bar_book_selected = 2131623944;

	public static final int bar_cook_defaul = 2131623945;

	public static final int bar_cook_selected = 2131623946;

	public static final int bar_find_default = 2131623947;

	public static final int bar_find_selected = 2131623948;

	public static final int bar_home_default = 2131623949;

	public static final int bar_home_selected = 2131623950;

	public static final int bar_me_default = 2131623951;

	public static final int bar_me_selected = 2131623952;

	public static final int bg_card_view = 2131623953;

	public static final int bg_ele_sign = 2131623954;

	public static final int bg_face_round = 2131623955;

	public static final int bg_main = 2131623956;

	public static final int bg_sign = 2131623957;

	/**
	 * The run skips 2131623958 between bg_sign and camera_close.
	 */
	public static final int camera_close = 2131623959;

	public static final int camera_company = 2131623960;

	public static final int camera_company_landscape = 2131623961;

	public static final int camera_flash_off = 2131623962;

	/**
	 * camera_flash_on is one above camera_flash_off, matching their alphabetical order.
	 */
	public static final int camera_flash_on = 2131623963;

	public static final int camera_idcard_back = 2131623964;

	public static final int camera_idcard_front = 2131623965;

	public static final int camera_result_cancel = 2131623966;

	public static final int camera_result_ok = 2131623967;

	public static final int camera_take = 2131623968;

	public static final int chef_load_failure = 2131623969;

	public static final int chef_no_data = 2131623970;

	/**
	 * Name and value are split over two lines; the value skips 2131623971, which no name here
	 * uses.
	 */
	public static final int customer_password_keyboard_delete_normal
			= 2131623972;

	public static final int customer_password_keyboard_delete_pressed
			= 2131623973;

	public static final int delete_black = 2131623974;

	public static final int failure_wifi = 2131623975;

	public static final int finger_way_ic = 2131623976;

	public static final int gzca_cert_item_icon = 2131623977;

	public static final int hide_pswd_icon = 2131623978;

	/**
	 * 2131623980, just before this value, belongs to no name here.
	 */
	public static final int home_splash_bg = 2131623981;

	public static final int ic_about_us = 2131623982;

	public static final int ic_certificate = 2131623983;

	/**
	 * ic_check_selected sits one above ic_check_default.
	 */
	public static final int ic_check_default = 2131623984;

	public static final int ic_check_selected = 2131623985;

	public static final int ic_close = 2131623986;

	public static final int ic_close_ext = 2131623987;

	public static final int ic_customer_service = 2131623988;

	public static final int ic_disable_sound = 2131623989;

	public static final int ic_disable_sound_ext = 2131623990;

	public static final int ic_enable_sound = 2131623991;

	public static final int ic_enable_sound_ext = 2131623992;

	public static final int ic_enterprise_cert = 2131623993;

	public static final int ic_help = 2131623994;

	public static final int ic_history_record = 2131623995;

	public static final int ic_home_apply = 2131623996;

	public static final int ic_home_artificial_channel = 2131623997;

	public static final int ic_home_artificial_channel1 = 2131623998;

	public static final int ic_home_cert = 2131623999;

	public static final int ic_home_open_apply = 2131624000;

	public static final int ic_home_scan = 2131624001;

	public static final int ic_index_bg = 2131624002;

	public static final int ic_invoice = 2131624003;

	public static final int ic_launcher = 2131624004;

	public static final int ic_launcher_round = 2131624005;

	public static final int ic_login_phone = 2131624006;

	public static final int ic_login_psd = 2131624007;

	public static final int ic_login_ver_code = 2131624008;

	public static final int ic_logo = 2131624009;

	public static final int ic_money = 2131624010;

	public static final int ic_more = 2131624011;

	public static final int ic_order_info = 2131624012;

	public static final int ic_order_pay = 2131624013;

	public static final int ic_person_cert = 2131624014;

	public static final int ic_position_cert = 2131624015;

	public static final int ic_right = 2131624016;

	public static final int ic_right_80 = 2131624017;

	public static final int ic_right_white = 2131624018;

	public static final int ic_seal = 2131624019;

	public static final int ic_setting = 2131624020;

	public static final int ic_splash_logo = 2131624021;

	/**
	 * ic_success_new is one above ic_success, and ic_warning_new is likewise one above ic_warning.
	 */
	public static final int ic_success = 2131624022;

	public static final int ic_success_new = 2131624023;

	/**
	 * Each ic_tabbar name ending in hl is one above the same name without it, e.g. 2131624025 =
	 * 2131624024 + 1.
	 */
	public static final int ic_tabbar_discover = 2131624024;

	public static final int ic_tabbar_discoverhl = 2131624025;

	public static final int ic_tabbar_mainframe = 2131624026;

	public static final int ic_tabbar_mainframehl = 2131624027;

	public static final int ic_tabbar_me = 2131624028;

	public static final int ic_tabbar_mehl = 2131624029;

	public static final int ic_tabbar_order = 2131624030;

	public static final int ic_tabbar_orderhl = 2131624031;

	public static final int ic_warning = 2131624032;

	public static final int ic_warning_new = 2131624033;

	public static final int icon_close = 2131624034;

	/**
	 * icon_red_package_bomb_1 and icon_red_package_bomb_2 take the consecutive values 2131624035
	 * and 2131624036.
	 */
	public static final int icon_red_package_bomb_1 = 2131624035;

	public static final int icon_red_package_bomb_2 = 2131624036;

	public static final int icon_red_package_normal = 2131624037;

	public static final int icon_red_package_pb_bg = 2131624038;

	public static final int icon_setting = 2131624039;

	public static final int icon_sign = 2131624040;

	public static final int img_code_err = 2131624041;

	public static final int img_code_err_test = 2131624042;

	public static final int iv_right_back = 2131624043;

	public static final int iv_selected_seal_picture = 2131624044;

	public static final int left_back_icon = 2131624045;

	public static final int loading = 2131624046;

	/**
	 * loading_01 through loading_07 follow loading directly, so loading_0n equals 2131624046 + n;
	 * loading_03, for instance, is 2131624049.
	 */
	public static final int loading_01 = 2131624047;

	public static final int loading_02 = 2131624048;

	public static final int loading_03 = 2131624049;

	public static final int loading_04 = 2131624050;

	public static final int loading_05 = 2131624051;

	public static final int loading_06 = 2131624052;

	public static final int loading_07 = 2131624053;

	public static final int loading_left = 2131624054;

	public static final int loading_right = 2131624055;

	/**
	 * Unused values sit on both sides: 2131624056 before login_logo, and 2131624058 to 2131624059
	 * after it.
	 */
	public static final int login_logo = 2131624057;

	public static final int nav_more_blank_icon = 2131624060;

	public static final int nav_return_normal = 2131624061;

	public static final int navigation_bg = 2131624062;

	/**
	 * 2131624063 and 2131624064 are skipped before news_renovate, and 2131624066 is skipped after
	 * it.
	 */
	public static final int news_renovate = 2131624065;

	public static final int no_banner = 2131624067;

	public static final int pager_bg = 2131624068;

	public static final int qq_icon = 2131624069;

	/**
	 * rab_but_selected is one above rab_but_default.
	 */
	public static final int rab_but_default = 2131624070;

	public static final int rab_but_selected = 2131624071;

	public static final int server_icon = 2131624072;

	public static final int server_top = 2131624073;

	public static final int share_icon_card = 2131624074;

	/**
	 * share_icon_collection_selected is one above share_icon_collection_default.
	 */
	public static final int share_icon_collection_default = 2131624075;

	public static final int share_icon_collection_selected = 2131624076;

	public static final int share_icon_delete = 2131624077;

	public static final int share_icon_friend = 2131624078;

	public static final int share_icon_qq = 2131624079;

	public static final int share_icon_space = 2131624080;

	public static final int share_icon_wechat = 2131624081;

	public static final int show_pswd_icon = 2131624082;

	public static final int splash_bg = 2131624083;

	public static final int upload = 2131624084;

	public static final int user_head_picture_defaul = 2131624085;

	public static final int user_welcome_ic = 2131624086;

	public static final int wjl = 2131624087;
	/**
	 * Declared after the ascending run but holding a smaller value, so no code should rely on
	 * these constants being sorted by value.
	 */
	public static final int icon_delete_num_bmp = 2131230919;

}
