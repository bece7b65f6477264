/*
 * Maps view-related names to int ids through public static final fields, with no methods and no
 * mutable state. Fields with inline initializers are compile-time constants that callers copy into
 * their own code. Fields left blank get their value once in the static block and are read through
 * the class at run time. Ids rise strictly as the names rise in ASCII order, uppercase before
 * lowercase, and the blank fields' values interleave with the inline ones in that single sequence.
 * Reading a blank field forces ViewIds to initialize; reading an inline one does not.
 */
package app.res;

/**
 * Ids are reached as ViewIds.name. A caller that needs an id as a switch case label or an
 * annotation value can use only the inline fields, because a blank final set in the static block
 * is not a constant expression.
 */
public final class ViewIds {
    /**
     * Uppercase names sort ahead of every lowercase name in ASCII, so this group takes the lowest
     * ids, from BLOCK at 2131361793 up to Translate at 2131361816.
     */
    public static final int BLOCK = 2131361793;
    public static final int BOTH = 2131361794;
    public static final int BOTTOM = 2131361795;
    /**
     * Mixed-case names follow the all-caps ones with the same first letter because 'O' sorts
     * before 'a'. That is why BaseQuickAdapter_databinding_support (2131361796) comes right after
     * BOTTOM (2131361795).
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * The sequence has gaps: BaseQuickAdapter_viewholder_support is 2131361799 and FixedBehind is
     * 2131361802, so 2131361800 and 2131361801 are not assigned in this table.
     */
    public static final int FixedBehind = 2131361802;
    public static final int FixedFront = 2131361803;
    public static final int LEFT = 2131361804;
    public static final int MatchLayout = 2131361806;
    public static final int NONE = 2131361807;
    public static final int NORMAL = 2131361808;
    public static final int RIGHT = 2131361809;
    public static final int SELECT = 2131361810;
    public static final int Scale = 2131361813;
    public static final int TOP = 2131361814;
    public static final int TRIANGLE = 2131361815;
    public static final int Translate = 2131361816;
    public static final int accessibility_action_clickable_span = 2131361817;
    /**
     * The suffixes sort as text, not as numbers, giving the order 0, 1, 10 to 19, 2, 20 to 29, 3,
     * 30, 31, then 4 to 9. Traced through the values, _1 is 2131361819, _10 is 2131361820 and _2
     * is 2131361830, so the number in a name cannot be found from its id by subtracting the id of
     * _0.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * action0 (2131361850) comes before action_bar (2131361851) because the digit '0' sorts before
     * '_'.
     */
    public static final int action0 = 2131361850;
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361861;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_text = 2131361867;
    /**
     * actionbarLayoutId lands after action_text because '_' sorts before 'b', and actions follows
     * it because 'b' sorts before 's'.
     */
    public static final int actionbarLayoutId = 2131361868;
    public static final int actions = 2131361869;
    public static final int activity_chooser_view_content = 2131361870;
    public static final int add = 2131361872;
    public static final int alertTitle = 2131361874;
    public static final int always = 2131361876;
    public static final int async = 2131361884;
    public static final int auto = 2131361885;
    public static final int bannerContainer = 2131361888;
    /**
     * This is the first blank final in the table. Its value, 2131361889, is given only in the
     * static block, yet it still fits between bannerContainer (2131361888) and beginning
     * (2131361901) in the ascending run.
     */
    public static final int bannerDefaultImage;
    public static final int bannerTitle;
    public static final int bannerViewPager;
    public static final int beginning = 2131361901;
    public static final int blocking = 2131361904;
    public static final int bottom = 2131361905;
    /**
     * btnCancel and btnSubmit are blank finals, so a switch over ids cannot use them as case
     * labels, while the inline tvCancel and tvConfirm can. Branch with if/else when these ids are
     * involved.
     */
    public static final int btnCancel;
    public static final int btnSubmit;
    public static final int buttonPanel = 2131361955;
    public static final int cancel_action = 2131361961;
    public static final int cancel_button = 2131361962;
    public static final int center = 2131361964;
    public static final int center_crop = 2131361965;
    public static final int center_inside = 2131361967;
    public static final int checkbox = 2131361970;
    public static final int checked = 2131361971;
    public static final int chronometer = 2131361972;
    public static final int circleIndicator;
    public static final int clamp = 2131361993;
    public static final int collapseActionView = 2131361996;
    public static final int confirm_button = 2131361997;
    /**
     * container (assigned 2131361998 in the static block) sits just before the inline content
     * (2131361999), since 'a' sorts before 'e' at the fifth letter.
     */
    public static final int container;
    public static final int content = 2131361999;
    public static final int contentPanel = 2131362000;
    public static final int content_container;
    public static final int content_text = 2131362002;
    public static final int coordinator = 2131362003;
    public static final int custom = 2131362005;
    public static final int customPanel = 2131362006;
    public static final int custom_image = 2131362007;
    public static final int custom_view_container = 2131362008;
    public static final int dataBinding = 2131362009;
    /**
     * day, hour, min, month, second and year are all blank finals, assigned 2131362010,
     * 2131362107, 2131362250, 2131362253, 2131362404 and 2131362704 in the static block. No caller
     * can fold any of them into a constant expression.
     */
    public static final int day;
    public static final int decor_content_parent = 2131362014;
    public static final int default_activity_button = 2131362015;
    public static final int design_bottom_sheet = 2131362016;
    public static final int design_menu_item_action_area = 2131362017;
    public static final int design_menu_item_action_area_stub = 2131362018;
    public static final int design_menu_item_text = 2131362019;
    public static final int design_navigation_view = 2131362020;
    public static final int dialog_button = 2131362035;
    public static final int dialog_message_tip = 2131362036;
    public static final int disableHome = 2131362041;
    public static final int edit_query = 2131362058;
    public static final int end = 2131362062;
    public static final int end_padder = 2131362063;
    /**
     * errorHintView comes before error_frame because 'H' sorts before '_'. Its blank value
     * 2131362066 sits directly under error_frame's 2131362067.
     */
    public static final int errorHintView;
    public static final int error_frame = 2131362067;
    public static final int error_x = 2131362068;
    public static final int expand_activities_button = 2131362079;
    public static final int expanded_menu = 2131362080;
    public static final int fill = 2131362082;
    public static final int filled = 2131362085;
    public static final int fit_center = 2131362087;
    public static final int fit_end = 2131362088;
    public static final int fit_start = 2131362089;
    public static final int fit_xy = 2131362090;
    public static final int fixed = 2131362091;
    public static final int forever = 2131362093;
    public static final int fullWebView = 2131362094;
    public static final int ghost_view = 2131362095;
    public static final int glide_custom_view_target_tag = 2131362096;
    public static final int gone = 2131362097;
    public static final int group_divider = 2131362098;
    public static final int help_guide = 2131362102;
    public static final int home = 2131362103;
    public static final int homeAsUp = 2131362104;
    public static final int hour;
    public static final int icon = 2131362108;
    public static final int icon_group = 2131362110;
    public static final int ifRoom = 2131362111;
    public static final int image = 2131362112;
    public static final int imgRichpushBtnBack = 2131362113;
    public static final int imgView = 2131362114;
    public static final int indication;
    public static final int indicatorInside;
    public static final int info = 2131362119;
    public static final int invisible = 2131362135;
    public static final int italic = 2131362136;
    /**
     * item_marquee_txt is assigned 2131362137 in the static block, one below the inline
     * item_touch_helper_previous_elevation (2131362138). Both kinds of field share one sequence,
     * with no separate range for run-time fields.
     */
    public static final int item_marquee_txt;
    public static final int item_touch_helper_previous_elevation = 2131362138;
    /**
     * ivLeft, ivLoading, ivNoData and ivRight are blank finals with ids 2131362149, 2131362150,
     * 2131362153 and 2131362160. iv_tab_icon follows at 2131362181 because '_' sorts after every
     * uppercase letter.
     */
    public static final int ivLeft;
    public static final int ivLoading;
    public static final int ivNoData;
    public static final int ivRight;
    public static final int iv_tab_icon;
    public static final int labeled = 2131362182;
    public static final int largeLabel = 2131362183;
    public static final int layout_version_1 = 2131362186;
    public static final int left = 2131362187;
    public static final int line1 = 2131362188;
    public static final int line3 = 2131362189;
    public static final int listMode = 2131362192;
    public static final int list_item = 2131362193;
    public static final int llContent = 2131362209;
    public static final int llTitleLayout;
    public static final int ll_tap = 2131362221;
    /**
     * The four load_more_ views are blank finals numbered 2131362223 to 2131362226, just under the
     * inline load_msg (2131362227). load_retry (2131362228) is blank too and loading (2131362229)
     * is inline, so neighbours in one run can be of either kind.
     */
    public static final int load_more_load_complete_view;
    public static final int load_more_load_end_view;
    public static final int load_more_load_fail_view;
    public static final int load_more_loading_view;
    public static final int load_msg = 2131362227;
    public static final int load_retry;
    public static final int loading = 2131362229;
    public static final int loading_iv = 2131362230;
    public static final int loading_progress = 2131362231;
    public static final int loading_text = 2131362232;
    public static final int ltr = 2131362236;
    public static final int marqueeFlipper;
    public static final int mask_left = 2131362238;
    public static final int mask_right = 2131362239;
    public static final int masked = 2131362240;
    public static final int matrix = 2131362241;
    public static final int media_actions = 2131362243;
    public static final int message = 2131362248;
    public static final int middle = 2131362249;
    public static final int min;
    public static final int mini = 2131362251;
    public static final int mirror = 2131362252;
    public static final int month;
    public static final int mtrl_child_content_container = 2131362254;
    public static final int mtrl_internal_children_alpha_tag = 2131362255;
    public static final int multiply = 2131362256;
    /**
     * navBottomLine (blank, 2131362257) comes before the inline navigationBar (2131362258) because
     * 'B' sorts before 'i'.
     */
    public static final int navBottomLine;
    public static final int navigationBar = 2131362258;
    public static final int navigation_header_container = 2131362259;
    public static final int neutral_button = 2131362260;
    public static final int never = 2131362261;
    public static final int none = 2131362283;
    public static final int normal = 2131362284;
    public static final int notification_background = 2131362285;
    public static final int notification_main_column = 2131362286;
    public static final int notification_main_column_container = 2131362287;
    public static final int numIndicator;
    public static final int numIndicatorInside;
    public static final int off = 2131362290;
    public static final int on = 2131362291;
    public static final int onAttachStateChangeListener = 2131362292;
    public static final int onDateChanged = 2131362293;
    /**
     * options1 to options3 and optionspicker are blank finals at 2131362294 to 2131362297. Digits
     * sort before 'p', which puts optionspicker last.
     */
    public static final int options1;
    public static final int options2;
    public static final int options3;
    public static final int optionspicker;
    public static final int outline = 2131362299;
    public static final int outmost_container;
    public static final int packed = 2131362302;
    public static final int parallax = 2131362304;
    public static final int parent = 2131362305;
    public static final int parentPanel = 2131362306;
    public static final int parent_matrix = 2131362307;
    public static final int percent = 2131362310;
    public static final int pin = 2131362312;
    public static final int popLayoutId = 2131362313;
    public static final int progress = 2131362314;
    public static final int progressWheel = 2131362316;
    public static final int progress_circular = 2131362317;
    public static final int progress_dialog = 2131362318;
    /**
     * pushPrograssBar (2131362324) comes before the push_notification_ names because 'P' sorts
     * before '_'. That run then covers 2131362325 to 2131362350 without a gap, ending before
     * push_root_view at 2131362351.
     */
    public static final int progress_horizontal = 2131362319;
    public static final int promptTV;
    public static final int pure_cyan = 2131362322;
    public static final int pure_teal = 2131362323;
    public static final int pushPrograssBar = 2131362324;
    public static final int push_notification_banner_img = 2131362325;
    public static final int push_notification_banner_layout = 2131362326;
    public static final int push_notification_big_icon = 2131362327;
    public static final int push_notification_content = 2131362328;
    public static final int push_notification_content_one_line = 2131362329;
    public static final int push_notification_date = 2131362330;
    public static final int push_notification_dot = 2131362331;
    public static final int push_notification_fb_content = 2131362332;
    public static final int push_notification_fb_content_no_like1 = 2131362333;
    public static final int push_notification_fb_content_no_like2 = 2131362334;
    public static final int push_notification_fb_content_no_like3 = 2131362335;
    public static final int push_notification_fb_content_no_like4 = 2131362336;
    public static final int push_notification_header_expand = 2131362337;
    public static final int push_notification_header_neg_fb = 2131362338;
    public static final int push_notification_layout_lefttop = 2131362339;
    public static final int push_notification_layout_time = 2131362340;
    public static final int push_notification_null = 2131362341;
    public static final int push_notification_small_icon = 2131362342;
    /**
     * Within the push_notification_ run, style_1 and the names built on it (2131362343 to
     * 2131362347) come before style_default (2131362348) because '1' sorts before 'd'.
     */
    public static final int push_notification_style_1 = 2131362343;
    public static final int push_notification_style_1_big_icon = 2131362344;
    public static final int push_notification_style_1_content = 2131362345;
    public static final int push_notification_style_1_date = 2131362346;
    public static final int push_notification_style_1_title = 2131362347;
    public static final int push_notification_style_default = 2131362348;
    public static final int push_notification_sub_title = 2131362349;
    public static final int push_notification_title = 2131362350;
    public static final int push_root_view = 2131362351;
    public static final int radio = 2131362362;
    public static final int random = 2131362363;
    public static final int repeat = 2131362371;
    public static final int right = 2131362373;
    public static final int right_icon = 2131362374;
    public static final int right_side = 2131362375;
    public static final int rlContent;
    public static final int rlRichpushTitleBar = 2131362377;
    public static final int rtl = 2131362379;
    public static final int rtv_msg_tip;
    public static final int rv_topbar;
    public static final int save_image_matrix = 2131362382;
    public static final int save_non_transition_alpha = 2131362383;
    public static final int save_scale_type = 2131362384;
    public static final int screen = 2131362386;
    public static final int scrollIndicatorDown = 2131362388;
    public static final int scrollIndicatorUp = 2131362389;
    public static final int scrollView = 2131362390;
    public static final int scrollable = 2131362391;
    public static final int search_badge = 2131362394;
    public static final int search_bar = 2131362395;
    public static final int search_button = 2131362396;
    public static final int search_close_btn = 2131362397;
    public static final int search_edit_frame = 2131362398;
    public static final int search_go_btn = 2131362399;
    public static final int search_mag_icon = 2131362400;
    public static final int search_plate = 2131362401;
    public static final int search_src_text = 2131362402;
    public static final int search_voice_btn = 2131362403;
    public static final int second;
    public static final int second_child;
    public static final int select_dialog_listview = 2131362406;
    public static final int selected = 2131362407;
    /**
     * shaDomView (blank, 2131362408) sorts before shapeLoadingView and shapeView because 'D' comes
     * before 'p'. All three are set in the static block.
     */
    public static final int shaDomView;
    public static final int shapeLoadingView;
    public static final int shapeView;
    public static final int shortcut = 2131362413;
    public static final int showCustom = 2131362414;
    public static final int showHome = 2131362415;
    public static final int showTitle = 2131362416;
    public static final int slidingTabLayout = 2131362417;
    public static final int smallLabel = 2131362418;
    /**
     * smartRefreshLayout is assigned 2131362419 in the static block, between the inline smallLabel
     * (2131362418) and snackbar_action (2131362420).
     */
    public static final int smartRefreshLayout;
    public static final int snackbar_action = 2131362420;
    public static final int snackbar_text = 2131362421;
    public static final int spacer = 2131362424;
    public static final int split_action_bar = 2131362427;
    public static final int spread = 2131362428;
    public static final int spread_inside = 2131362429;
    public static final int src_atop = 2131362430;
    public static final int src_in = 2131362431;
    public static final int src_over = 2131362432;
    public static final int start = 2131362434;
    public static final int status_bar_latest_event_content = 2131362435;
    public static final int stretch = 2131362436;
    public static final int submenuarrow = 2131362438;
    public static final int submit_area = 2131362441;
    public static final int success_frame = 2131362442;
    public static final int success_tick = 2131362443;
    public static final int tabMode = 2131362447;
    public static final int tag_accessibility_actions = 2131362448;
    public static final int tag_accessibility_clickable_spans = 2131362449;
    public static final int tag_accessibility_heading = 2131362450;
    public static final int tag_accessibility_pane_title = 2131362451;
    public static final int tag_screen_reader_focusable = 2131362452;
    public static final int tag_transition_group = 2131362453;
    public static final int tag_unhandled_key_event_manager = 2131362454;
    public static final int tag_unhandled_key_listeners = 2131362455;
    public static final int text = 2131362457;
    public static final int text2 = 2131362458;
    public static final int textSpacerNoButtons = 2131362460;
    public static final int textSpacerNoTitle = 2131362461;
    /**
     * textWatcher (2131362464) comes before text_input_password_toggle (2131362465), which comes
     * before textinput_counter (2131362466). Uppercase letters sort before '_', and '_' sorts
     * before lowercase letters.
     */
    public static final int textWatcher = 2131362464;
    public static final int text_input_password_toggle = 2131362465;
    public static final int textinput_counter = 2131362466;
    public static final int textinput_error = 2131362467;
    public static final int textinput_helper_text = 2131362468;
    public static final int third_child = 2131362469;
    public static final int time = 2131362470;
    /**
     * timepicker (blank, 2131362472) sits between time (2131362470) and title (2131362473).
     * titleView (2131362475) is also blank, although the title names around it are inline.
     */
    public static final int timepicker;
    public static final int title = 2131362473;
    public static final int titleDividerNoCustom = 2131362474;
    public static final int titleView;
    public static final int title_template = 2131362476;
    public static final int title_text = 2131362477;
    public static final int top = 2131362478;
    public static final int topPanel = 2131362479;
    public static final int touch_outside = 2131362480;
    public static final int transition_current_scene = 2131362481;
    public static final int transition_layout_save = 2131362482;
    public static final int transition_position = 2131362483;
    public static final int transition_scene_layoutid_cache = 2131362484;
    public static final int transition_transform = 2131362485;
    public static final int tvCancel = 2131362495;
    public static final int tvConfirm = 2131362505;
    /**
     * tvLeft, tvNoData, tvRight and tvTitle are blank finals (2131362539, 2131362550, 2131362588,
     * 2131362610), while tvCancel, tvConfirm, tvOperation, tvRichpushTitle and tvToast are inline
     * constants. tv_prompt and tv_tab_title come after the tv names that continue in uppercase,
     * because '_' sorts after uppercase letters.
     */
    public static final int tvLeft;
    public static final int tvNoData;
    public static final int tvOperation = 2131362554;
    public static final int tvRichpushTitle = 2131362587;
    public static final int tvRight;
    public static final int tvTitle;
    public static final int tvToast = 2131362612;
    public static final int tv_prompt = 2131362651;
    public static final int tv_tab_title;
    public static final int unchecked = 2131362669;
    public static final int uniform = 2131362670;
    public static final int unlabeled = 2131362671;
    public static final int up = 2131362672;
    public static final int useLogo = 2131362673;
    public static final int v21 = 2131362677;
    public static final int viewPager = 2131362681;
    /**
     * viewStatusBar and viewStatusBody are blank finals at 2131362682 and 2131362683, and the
     * inline view_offset_helper follows at 2131362687.
     */
    public static final int viewStatusBar;
    public static final int viewStatusBody;
    public static final int view_offset_helper = 2131362687;
    public static final int visible = 2131362689;
    public static final int warning_frame = 2131362691;
    public static final int wifi_retry;
    public static final int withText = 2131362698;
    public static final int wrap = 2131362699;
    public static final int wrap_content = 2131362700;
    public static final int wvPopwin = 2131362701;
    public static final int x = 2131362702;
    public static final int y = 2131362703;
    /**
     * year is blank (2131362704), between the inline y (2131362703) and yfyConstraintLayout
     * (2131362705). yfyRecyclerView (2131362708) is blank while the other yfy names are inline.
     */
    public static final int year;
    public static final int yfyConstraintLayout = 2131362705;
    public static final int yfyPageContent = 2131362706;
    public static final int yfyPageLoadView = 2131362707;
    public static final int yfyRecyclerView;
    /**
     * z holds the highest id here, 2131362709. The values assigned in the static block all lie
     * between bannerDefaultImage's 2131361889 and yfyRecyclerView's 2131362708, inside the range
     * that runs from BLOCK up to z.
     */
    public static final int z = 2131362709;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // Runs once, when ViewIds is first initialized, and gives each blank final its only
        // assignment. The compiler rejects the class if a blank field is left unassigned or
        // assigned twice.
        bannerDefaultImage = 2131361889;
        bannerTitle = 2131361890;
        bannerViewPager = 2131361891;
        btnCancel = 2131361947;
        btnSubmit = 2131361949;
        circleIndicator = 2131361973;
        container = 2131361998;
        content_container = 2131362001;
        day = 2131362010;
        errorHintView = 2131362066;
        hour = 2131362107;
        indication = 2131362117;
        indicatorInside = 2131362118;
        item_marquee_txt = 2131362137;
        ivLeft = 2131362149;
        ivLoading = 2131362150;
        ivNoData = 2131362153;
        ivRight = 2131362160;
        iv_tab_icon = 2131362181;
        llTitleLayout = 2131362216;
        load_more_load_complete_view = 2131362223;
        load_more_load_end_view = 2131362224;
        load_more_load_fail_view = 2131362225;
        load_more_loading_view = 2131362226;
        load_retry = 2131362228;
        marqueeFlipper = 2131362237;
        min = 2131362250;
        month = 2131362253;
        navBottomLine = 2131362257;
        numIndicator = 2131362288;
        numIndicatorInside = 2131362289;
        options1 = 2131362294;
        options2 = 2131362295;
        options3 = 2131362296;
        optionspicker = 2131362297;
        outmost_container = 2131362300;
        promptTV = 2131362320;
        rlContent = 2131362376;
        rtv_msg_tip = 2131362380;
        rv_topbar = 2131362381;
        second = 2131362404;
        second_child = 2131362405;
        shaDomView = 2131362408;
        shapeLoadingView = 2131362409;
        shapeView = 2131362410;
        smartRefreshLayout = 2131362419;
        timepicker = 2131362472;
        titleView = 2131362475;
        tvLeft = 2131362539;
        tvNoData = 2131362550;
        tvRight = 2131362588;
        tvTitle = 2131362610;
        tv_tab_title = 2131362664;
        viewStatusBar = 2131362682;
        viewStatusBody = 2131362683;
        wifi_retry = 2131362697;
        year = 2131362704;
        // These are independent stores with no reads between them. Their order follows the field
        // names and has no effect at run time.
        yfyRecyclerView = 2131362708;
    }
}
