/*
 * Defines a flat table of named int ids and nothing else. Each field is public, static and final,
 * so callers read a value by name, and there are no methods, no mutable shared state and no
 * required order of calls. Most fields get their value in their own declaration. That makes them
 * constant variables that can be used as switch case labels. The rest are blank finals filled in
 * once by the static block at the end, during class initialization, and those cannot be case
 * labels. The class is final and declares no constructor, so it cannot be subclassed, and an
 * instance made through the implicit constructor holds no state.
 */
package com.selvabex.modulecertificate;

/**
 * View ids used by the certificate module's layouts.
 */
public final class ViewIds {

  public static final int BLOCK = 2131361793;

  /**
   * Neighbouring names often hold consecutive values: BLOCK is 2131361793, BOTH is 2131361794 and
   * BOTTOM is 2131361795. That pattern is not guaranteed, so an id must always be read by its
   * field name and never computed from a neighbour plus an offset.
   */
  public static final int BOTH = 2131361794;

  /**
   * Java names are case sensitive, so BOTTOM and the lower-case bottom declared further down are
   * two separate fields with different values, 2131361795 and 2131361905. A reference spelled with
   * the wrong case still compiles and silently yields the other id.
   */
  public static final int BOTTOM = 2131361795;

  public static final int BaseQuickAdapter_databinding_support = 2131361796;

  public static final int BaseQuickAdapter_dragging_support = 2131361797;

  public static final int BaseQuickAdapter_swiping_support = 2131361798;

  public static final int BaseQuickAdapter_viewholder_support = 2131361799;

  /**
   * No field of this class holds 2131361800 or 2131361801. FixedBehind is therefore three above
   * BaseQuickAdapter_viewholder_support (2131361799), not one, which is another reason not to step
   * from one id to the next by arithmetic.
   */
  public static final int FixedBehind = 2131361802;

  public static final int FixedFront = 2131361803;

  /**
   * LEFT (2131361804) and the later left (2131362187) differ only by case. Comparing a view id
   * against LEFT never matches a view that carries left.
   */
  public static final int LEFT = 2131361804;

  public static final int MatchLayout = 2131361806;

  /**
   * NONE is 2131361807, while the lower-case none is 2131362283. Like the other upper/lower pairs
   * here (NORMAL and normal, RIGHT and right, TOP and top), the two spellings are unrelated ints.
   */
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
   * There are thirty-two numbered accessibility_custom_action fields, 0 through 31. Their values
   * follow the text order of the names, not the numeric order of the suffix. _0 is 2131361818 and
   * _1 is 2131361819, then _10 through _19 take 2131361820 to 2131361829, and _2 only comes at
   * 2131361830. Code that turns an index into one of these ids must look it up by field name, for
   * example through an array literal, rather than adding the index to the _0 value.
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

  /**
   * Worked check of that ordering: 2131361818 (_0) plus 2 gives 2131361820. That is the value of
   * accessibility_custom_action_10, not of this field, which holds 2131361830.
   */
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

  /**
   * Text order places _30 and _31 directly after _3, at 2131361842 and 2131361843. So _4 sits at
   * 2131361844, three above _3 rather than one.
   */
  public static final int accessibility_custom_action_3 = 2131361841;

  public static final int accessibility_custom_action_30 = 2131361842;

  public static final int accessibility_custom_action_31 = 2131361843;

  public static final int accessibility_custom_action_4 = 2131361844;

  public static final int accessibility_custom_action_5 = 2131361845;

  public static final int accessibility_custom_action_6 = 2131361846;

  public static final int accessibility_custom_action_7 = 2131361847;

  public static final int accessibility_custom_action_8 = 2131361848;

  /**
   * Being last in text order, _9 holds the highest value of the numbered set, 2131361849. action0
   * continues directly at 2131361850.
   */
  public static final int accessibility_custom_action_9 = 2131361849;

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

  public static final int actionbarLayoutId = 2131361868;

  public static final int actions = 2131361869;

  public static final int activity_chooser_view_content = 2131361870;

  public static final int add = 2131361872;

  public static final int alertTitle = 2131361874;

  public static final int all = 2131361875;

  public static final int always = 2131361876;

  public static final int areaRv = 2131361883;

  public static final int async = 2131361884;

  public static final int auto = 2131361885;

  public static final int auto_focus = 2131361886;

  public static final int background = 2131361887;

  public static final int bannerContainer = 2131361888;

  public static final int bannerDefaultImage = 2131361889;

  public static final int bannerTitle = 2131361890;

  public static final int bannerViewPager = 2131361891;

  public static final int baseCenterName = 2131361893;

  public static final int baseClLeftRightParent = 2131361894;

  public static final int baseClMsgTipParent = 2131361895;

  public static final int baseLeftName = 2131361896;

  public static final int baseRightBv = 2131361897;

  public static final int baseRightInputName = 2131361898;

  public static final int baseRightIv = 2131361899;

  public static final int baseRightName = 2131361900;

  public static final int beginning = 2131361901;

  public static final int blocking = 2131361904;

  public static final int bottom = 2131361905;

  public static final int bottomTextTip = 2131361906;

  /**
   * First of the blank finals. It is declared without a value and given 2131361907 in the static
   * block at the bottom. Java requires such a field to be assigned exactly once before class
   * initialization completes, so removing its line there, or adding a second assignment, is a
   * compile error. Because it is not a constant variable, it cannot appear as a case label in a
   * switch.
   */
  public static final int btCancel;

  public static final int btLastStep;

  /**
   * btNext and btnNext are both blank finals set in the static block, yet they hold different ids,
   * 2131361912 and 2131361948. A single letter in the name selects a different value.
   */
  public static final int btNext;

  public static final int btNextStep;

  public static final int btOpenOcr;

  public static final int btSendCode;

  public static final int btSubmit;

  /**
   * bt_cancel (2131361922), btCancel (2131361907) and btnCancel (2131361947) are three distinct
   * ids. Only bt_cancel and btnCancel are constant variables usable as case labels; btCancel is
   * assigned in the static block.
   */
  public static final int bt_cancel = 2131361922;

  /**
   * bt_cancel_auth gets 2131361923 in the static block, one above the declared bt_cancel. Blank
   * finals and declared fields are therefore not drawn from separate ranges but share one
   * sequence.
   */
  public static final int bt_cancel_auth;

  public static final int bt_cer_open_lock;

  public static final int bt_cer_test;

  public static final int bt_cert_info;

  public static final int bt_cert_reissue;

  public static final int bt_cert_renewal;

  public static final int bt_cert_will_renewal;

  public static final int bt_change_pin;

  /**
   * bt_clear (2131361931) is declared with its value, while its neighbours bt_change_pin
   * (2131361930) and bt_continue_apply (2131361933) are blank finals. Whether a field can be a
   * case label has to be read from its own declaration.
   */
  public static final int bt_clear = 2131361931;

  public static final int bt_close_pin_dialog = 2131361932;

  public static final int bt_continue_apply;

  public static final int bt_delete_cert;

  /**
   * bt_delete_cert1 is 2131361935 and bt_delete_cert is 2131361934. The trailing digit makes a
   * separate id, and a view carrying one is not found by the other.
   */
  public static final int bt_delete_cert1;

  public static final int bt_electronic_seal;

  public static final int bt_forget_pin;

  public static final int bt_open_lock = 2131361938;

  /**
   * The submit-like names hold six different ids. btSubmit is 2131361921 and bt_submit is
   * 2131361939, both here. btnSubmit is 2131361949 and tvSubmit is 2131362607, both declared.
   * submit is 2131362439 and submitButton is 2131362440, both set in the static block. Of the six,
   * btSubmit, submit and submitButton cannot be switch labels.
   */
  public static final int bt_submit = 2131361939;

  public static final int bt_sure = 2131361940;

  public static final int bt_sure_auth;

  /**
   * This declared value sits directly between two static-block values: bt_sure_auth at 2131361941
   * and bt_sure_reset_pin at 2131361943. It confirms that the two kinds of field interleave in one
   * numbering.
   */
  public static final int bt_sure_change_pin = 2131361942;

  public static final int bt_sure_reset_pin = 2131361943;

  public static final int bt_switch_use_state;

  public static final int bt_undone_transfer_detail;

  public static final int bt_update_cert;

  public static final int btnCancel = 2131361947;

  /**
   * btnNext is assigned 2131361948 in the static block, between the declared btnCancel
   * (2131361947) and btnSubmit (2131361949).
   */
  public static final int btnNext;

  public static final int btnSubmit = 2131361949;

  public static final int btn_back = 2131361950;

  public static final int btn_negative = 2131361951;

  public static final int btn_neutral = 2131361952;

  public static final int btn_positive = 2131361953;

  public static final int btn_voice = 2131361954;

  public static final int buttonPanel = 2131361955;

  public static final int buttons_layout = 2131361956;

  public static final int bvTest1 = 2131361959;

  public static final int camera_preview = 2131361960;

  public static final int cancel_action = 2131361961;

  public static final int cancel_button = 2131361962;

  public static final int center = 2131361964;

  public static final int center_crop = 2131361965;

  public static final int center_inside = 2131361967;

  public static final int chains = 2131361969;

  public static final int checkbox = 2131361970;

  public static final int checked = 2131361971;

  public static final int chronometer = 2131361972;

  public static final int circleIndicator = 2131361973;

  public static final int cityRv = 2131361974;

  public static final int clAppParent = 2131361975;

  /**
   * clCertContent through clIcon take 2131361976 to 2131361980, one apart. clPersonCertification
   * then jumps to 2131361984, so these five ids plus one cannot be assumed to reach the next named
   * field.
   */
  public static final int clCertContent;

  public static final int clCertDetail;

  public static final int clCertRenewTip;

  public static final int clEnterpriseCertification;

  public static final int clIcon;

  public static final int clPersonCertification;

  public static final int clPositionCertification;

  /**
   * clSealPictureParent (2131361988) follows clPositionCertification (2131361985), which is set in
   * the static block. The declared and blank-final fields again alternate within the same run.
   */
  public static final int clSealPictureParent = 2131361988;

  public static final int clTitleParent = 2131361989;

  /**
   * cl_again_password_pin (2131361992) and et_again_password_pin (2131362074) share a suffix but
   * are unrelated ids. Both are blank finals.
   */
  public static final int cl_again_password_pin;

  public static final int clamp = 2131361993;

  public static final int collapseActionView = 2131361996;

  public static final int confirm_button = 2131361997;

  public static final int container = 2131361998;

  public static final int content = 2131361999;

  public static final int contentPanel = 2131362000;

  public static final int content_container = 2131362001;

  public static final int content_text = 2131362002;

  public static final int coordinator = 2131362003;

  public static final int crop_image_view = 2131362004;

  public static final int custom = 2131362005;

  public static final int customPanel = 2131362006;

  public static final int custom_image = 2131362007;

  public static final int custom_view_container = 2131362008;

  public static final int dataBinding = 2131362009;

  public static final int day = 2131362010;

  public static final int decode = 2131362011;

  public static final int decode_failed = 2131362012;

  public static final int decode_succeeded = 2131362013;

  public static final int decor_content_parent = 2131362014;

  public static final int default_activity_button = 2131362015;

  public static final int design_bottom_sheet = 2131362016;

  public static final int design_menu_item_action_area = 2131362017;

  public static final int design_menu_item_action_area_stub = 2131362018;

  public static final int design_menu_item_text = 2131362019;

  public static final int design_navigation_view = 2131362020;

  /**
   * The detect_ fields are fourteen ids, 2131362021 to 2131362034, one apart in text order of
   * their suffixes. A parallel liveness_ set further down repeats the same fourteen suffixes.
   */
  public static final int detect_bottom_tips = 2131362021;

  public static final int detect_close = 2131362022;

  public static final int detect_face_round = 2131362023;

  public static final int detect_result_image_layout = 2131362024;

  public static final int detect_root_layout = 2131362025;

  public static final int detect_sound = 2131362026;

  public static final int detect_success_image = 2131362027;

  public static final int detect_surface_layout = 2131362028;

  public static final int detect_surface_overlay = 2131362029;

  public static final int detect_surface_overlay_image = 2131362030;

  public static final int detect_surface_overlay_layout = 2131362031;

  public static final int detect_surface_view = 2131362032;

  public static final int detect_tips = 2131362033;

  public static final int detect_top_tips = 2131362034;

  public static final int dialog_button = 2131362035;

  public static final int dialog_message_tip = 2131362036;

  public static final int dialog_text_tv = 2131362037;

  public static final int dialog_title_tv = 2131362038;

  public static final int disableHome = 2131362041;

  /**
   * div_line (2131362043, static block) and divider (2131362044, declared) are separate ids that
   * differ by one. A lookup with one does not return a view carrying the other.
   */
  public static final int div_line;

  public static final int divider = 2131362044;

  public static final int divider0;

  public static final int divider1;

  public static final int divider1_1;

  public static final int divider1_2;

  public static final int divider2;

  public static final int divider3;

  public static final int divider4;

  /**
   * divider5 is declared with its value, 2131362052. The divider4 and divider6 fields around it
   * are set in the static block to 2131362051 and 2131362053. A name pattern therefore does not
   * tell whether a field is a constant variable; only its declaration does.
   */
  public static final int divider5 = 2131362052;

  public static final int divider6;

  public static final int divider7 = 2131362054;

  public static final int divider8 = 2131362055;

  public static final int dividerEnd = 2131362056;

  /**
   * In this stretch the values rise in character-code order of the names. Digits come before
   * upper-case, upper-case before '_', and '_' before lower-case. So divider0 through divider8
   * come first, then dividerEnd (2131362056), then divider_object (2131362057).
   */
  public static final int divider_object;

  public static final int edit_query = 2131362058;

  public static final int encode_failed = 2131362060;

  public static final int encode_succeeded = 2131362061;

  public static final int end = 2131362062;

  public static final int end_padder = 2131362063;

  public static final int errorHintView = 2131362066;

  public static final int error_frame = 2131362067;

  public static final int error_x = 2131362068;

  /**
   * etInputAuthorityCode, etInputCode, etInputIdCard, etInputName and etInputPhone are five blank
   * finals holding 2131362069 to 2131362073 in that order. None of them can be a case label.
   */
  public static final int etInputAuthorityCode;

  public static final int etInputCode;

  public static final int etInputIdCard;

  public static final int etInputName;

  public static final int etInputPhone;

  public static final int et_again_password_pin;

  public static final int et_first_password_pin;

  /**
   * et_password_InputView (2131362076) is declared right after the static-block
   * et_first_password_pin (2131362075). Upper-case 'I' within the name does not change its place,
   * since the names already differ earlier.
   */
  public static final int et_password_InputView = 2131362076;

  public static final int et_ver_code = 2131362077;

  public static final int expand_activities_button = 2131362079;

  public static final int expanded_menu = 2131362080;

  /**
   * faceRecognitionTip is set in the static block to 2131362081. This lands between the declared
   * expanded_menu (2131362080) and fill (2131362082).
   */
  public static final int faceRecognitionTip;

  public static final int fill = 2131362082;

  public static final int filled = 2131362085;

  public static final int fit_center = 2131362087;

  public static final int fit_end = 2131362088;

  public static final int fit_start = 2131362089;

  public static final int fit_xy = 2131362090;

  public static final int fixed = 2131362091;

  public static final int fl_camera_option = 2131362092;

  public static final int forever = 2131362093;

  public static final int fullWebView = 2131362094;

  public static final int ghost_view = 2131362095;

  public static final int glide_custom_view_target_tag = 2131362096;

  public static final int gone = 2131362097;

  public static final int group_divider = 2131362098;

  public static final int guideline = 2131362100;

  public static final int gv_keyboard = 2131362101;

  public static final int help_guide = 2131362102;

  public static final int home = 2131362103;

  public static final int homeAsUp = 2131362104;

  public static final int horizontal_divider = 2131362106;

  public static final int hour = 2131362107;

  public static final int icon = 2131362108;

  public static final int icon_delete_num_bmp = 2131362109;

  public static final int icon_group = 2131362110;

  public static final int ifRoom = 2131362111;

  public static final int image = 2131362112;

  public static final int imgRichpushBtnBack = 2131362113;

  public static final int imgView = 2131362114;

  public static final int img_crop = 2131362115;

  public static final int img_image = 2131362116;

  public static final int indication = 2131362117;

  public static final int indicatorInside = 2131362118;

  public static final int info = 2131362119;

  /**
   * The input fields from inputAgainNewPinCode (2131362120) to inputPhone (2131362132) are all
   * blank finals here, with gaps between some of them. For example, inputAuthorizeCode is
   * 2131362123, three above inputAgainNewPinCode.
   */
  public static final int inputAgainNewPinCode;

  public static final int inputAuthorizeCode;

  public static final int inputCheckCode;

  public static final int inputCode;

  public static final int inputNewPinCode;

  /**
   * inputOldPinCode (2131362129) and inputNewPinCode (2131362127) are separate ids two apart.
   * Swapping the two names in a lookup finds the other field's view without any error.
   */
  public static final int inputOldPinCode;

  public static final int inputPassword;

  public static final int inputPhone;

  /**
   * input_pin_code (2131362134) is declared and sorts after every inputX name because '_' follows
   * upper-case letters. That places it two above inputPhone (2131362132).
   */
  public static final int input_pin_code = 2131362134;

  public static final int invisible = 2131362135;

  public static final int italic = 2131362136;

  public static final int item_marquee_txt = 2131362137;

  public static final int item_touch_helper_previous_elevation = 2131362138;

  public static final int ivAppImage = 2131362139;

  /**
   * ivEnterCertRight (2131362144) and ivEnterPriseCert (2131362145) are blank finals one apart.
   * 'C' sorts before 'P', so the Right variant comes first here, unlike the ivPerson and
   * ivPosition pairs below.
   */
  public static final int ivEnterCertRight;

  public static final int ivEnterPriseCert;

  public static final int ivFingerprint = 2131362147;

  public static final int ivLeft;

  public static final int ivLoading = 2131362150;

  public static final int ivMoreFlag = 2131362152;

  public static final int ivNoData = 2131362153;

  public static final int ivPersonCert;

  public static final int ivPersonRight;

  public static final int ivPositionCert;

  public static final int ivPositionRight;

  public static final int ivRight = 2131362160;

  public static final int ivSelectCertItemIcon = 2131362162;

  /**
   * ivShowPwd is set in the static block to 2131362167, one below the declared ivTop (2131362168).
   */
  public static final int ivShowPwd;

  public static final int ivTop = 2131362168;

  public static final int ivTopIcon = 2131362169;

  public static final int iv_camera_close = 2131362171;

  public static final int iv_camera_crop = 2131362172;

  public static final int iv_camera_flash = 2131362173;

  public static final int iv_camera_result_cancel = 2131362174;

  public static final int iv_camera_result_ok = 2131362175;

  public static final int iv_camera_take = 2131362176;

  /**
   * iv_cert_icon gets 2131362177 in the static block. It falls between the declared iv_camera_take
   * (2131362176) and iv_close_dialog (2131362178).
   */
  public static final int iv_cert_icon;

  public static final int iv_close_dialog = 2131362178;

  public static final int iv_icon = 2131362179;

  public static final int iv_sign_pic;

  public static final int iv_tab_icon = 2131362181;

  public static final int labeled = 2131362182;

  public static final int largeLabel = 2131362183;

  public static final int layout_detect = 2131362184;

  public static final int layout_steps = 2131362185;

  public static final int layout_version_1 = 2131362186;

  public static final int left = 2131362187;

  public static final int line1 = 2131362188;

  public static final int line3 = 2131362189;

  public static final int line_bottom = 2131362190;

  public static final int line_middle = 2131362191;

  public static final int listMode = 2131362192;

  public static final int list_item = 2131362193;

  /**
   * The fourteen liveness_ fields use the same suffixes as the detect_ fields. Each value is
   * exactly 173 above its detect_ counterpart: liveness_close is 2131362195 against detect_close
   * at 2131362022, and liveness_top_tips is 2131362207 against detect_top_tips at 2131362034. The
   * ids are still different, so a lookup with one prefix's id does not return the view carrying
   * the other's.
   */
  public static final int liveness_bottom_tips = 2131362194;

  public static final int liveness_close = 2131362195;

  public static final int liveness_face_round = 2131362196;

  public static final int liveness_result_image_layout = 2131362197;

  public static final int liveness_root_layout = 2131362198;

  public static final int liveness_sound = 2131362199;

  public static final int liveness_success_image = 2131362200;

  public static final int liveness_surface_layout = 2131362201;

  public static final int liveness_surface_overlay = 2131362202;

  public static final int liveness_surface_overlay_image = 2131362203;

  public static final int liveness_surface_overlay_layout = 2131362204;

  public static final int liveness_surface_view = 2131362205;

  public static final int liveness_tips = 2131362206;

  public static final int liveness_top_tips = 2131362207;

  public static final int llContent = 2131362209;

  /**
   * llInputCode through llInputPhone are five blank finals, 2131362210 to 2131362214. The declared
   * llTitleLayout follows at 2131362216.
   */
  public static final int llInputCode;

  public static final int llInputIdCard;

  public static final int llInputName;

  public static final int llInputPassword;

  public static final int llInputPhone;

  public static final int llTitleLayout = 2131362216;

  public static final int llUpdateOrRenew = 2131362217;

  public static final int ll_camera_crop_container = 2131362218;

  public static final int ll_camera_option = 2131362219;

  public static final int ll_camera_result = 2131362220;

  public static final int ll_tap = 2131362221;

  public static final int lly_pwd_input_view = 2131362222;

  /**
   * The four load_more_ fields are declared and consecutive, 2131362223 to 2131362226. That makes
   * them usable together as case labels in one switch.
   */
  public static final int load_more_load_complete_view = 2131362223;

  public static final int load_more_load_end_view = 2131362224;

  public static final int load_more_load_fail_view = 2131362225;

  public static final int load_more_loading_view = 2131362226;

  public static final int load_msg = 2131362227;

  public static final int load_retry = 2131362228;

  public static final int loading = 2131362229;

  public static final int loading_iv = 2131362230;

  public static final int loading_progress = 2131362231;

  public static final int loading_text = 2131362232;

  public static final int lockPattern = 2131362233;

  /**
   * loginButton and login_guideline are blank finals holding 2131362234 and 2131362235. They
   * cannot be switch labels, even though the declared ltr right after them (2131362236) can.
   */
  public static final int loginButton;

  public static final int login_guideline;

  public static final int ltr = 2131362236;

  public static final int marqueeFlipper = 2131362237;

  public static final int mask_left = 2131362238;

  public static final int mask_right = 2131362239;

  public static final int masked = 2131362240;

  public static final int matrix = 2131362241;

  public static final int media_actions = 2131362243;

  public static final int message = 2131362248;

  public static final int middle = 2131362249;

  public static final int min = 2131362250;

  public static final int mini = 2131362251;

  public static final int mirror = 2131362252;

  public static final int month = 2131362253;

  public static final int mtrl_child_content_container = 2131362254;

  public static final int mtrl_internal_children_alpha_tag = 2131362255;

  public static final int multiply = 2131362256;

  public static final int navBottomLine = 2131362257;

  public static final int navigationBar = 2131362258;

  public static final int navigation_header_container = 2131362259;

  public static final int neutral_button = 2131362260;

  public static final int never = 2131362261;

  /**
   * No field of this class holds any of the 21 values from 2131362262 to 2131362282. none
   * therefore sits 22 above never (2131362261), the widest step between neighbouring fields in
   * this stretch.
   */
  public static final int none = 2131362283;

  public static final int normal = 2131362284;

  public static final int notification_background = 2131362285;

  public static final int notification_main_column = 2131362286;

  public static final int notification_main_column_container = 2131362287;

  public static final int numIndicator = 2131362288;

  public static final int numIndicatorInside = 2131362289;

  public static final int off = 2131362290;

  public static final int on = 2131362291;

  public static final int onAttachStateChangeListener = 2131362292;

  public static final int onDateChanged = 2131362293;

  public static final int options1 = 2131362294;

  public static final int options2 = 2131362295;

  public static final int options3 = 2131362296;

  public static final int optionspicker = 2131362297;

  public static final int outline = 2131362299;

  public static final int outmost_container = 2131362300;

  public static final int overlay_crop = 2131362301;

  public static final int packed = 2131362302;

  public static final int pager_action = 2131362303;

  public static final int parallax = 2131362304;

  public static final int parent = 2131362305;

  public static final int parentPanel = 2131362306;

  public static final int parent_matrix = 2131362307;

  /**
   * passwordTip is assigned 2131362308 in the static block, between the declared parent_matrix
   * (2131362307) and pb_loading (2131362309).
   */
  public static final int passwordTip;

  public static final int pb_loading = 2131362309;

  public static final int percent = 2131362310;

  public static final int phoneRecognitionTip;

  public static final int pin = 2131362312;

  public static final int popLayoutId = 2131362313;

  public static final int progress = 2131362314;

  public static final int progressBar = 2131362315;

  public static final int progressWheel = 2131362316;

  public static final int progress_circular = 2131362317;

  public static final int progress_dialog = 2131362318;

  public static final int progress_horizontal = 2131362319;

  public static final int promptTV = 2131362320;

  public static final int provinceRv = 2131362321;

  public static final int pure_cyan = 2131362322;

  public static final int pure_teal = 2131362323;

  public static final int pushPrograssBar = 2131362324;

  /**
   * The push_notification_ fields are declared and run one apart from 2131362325 to 2131362350.
   * push_root_view follows at 2131362351, because "root" sorts after "notification".
   */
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
   * push_notification_style_1 (2131362343) and its _big_icon, _content, _date and _title variants
   * (2131362344 to 2131362347) come before push_notification_style_default (2131362348). This is
   * because '1' sorts before 'd'.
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

  /**
   * The nine qr_code_ fields are declared and consecutive, 2131362352 to 2131362360.
   */
  public static final int qr_code_fl_scanner = 2131362352;

  public static final int qr_code_header_bar = 2131362353;

  public static final int qr_code_header_black_pic = 2131362354;

  public static final int qr_code_iv_flash_light = 2131362355;

  public static final int qr_code_ll_flash_light = 2131362356;

  public static final int qr_code_preview_view = 2131362357;

  public static final int qr_code_tv_flash_light = 2131362358;

  public static final int qr_code_view_background = 2131362359;

  public static final int qr_code_view_finder = 2131362360;

  public static final int quit = 2131362361;

  public static final int radio = 2131362362;

  public static final int random = 2131362363;

  /**
   * rb_hand_sign (2131362364) and rb_name_auto_sign (2131362365) are set in the static block.
   * recyclerView, declared next, is 2131362369.
   */
  public static final int rb_hand_sign;

  public static final int rb_name_auto_sign;

  public static final int recyclerView = 2131362369;

  /**
   * registerButton is a blank final with 2131362370. It sits between the declared recyclerView
   * (2131362369) and repeat (2131362371).
   */
  public static final int registerButton;

  public static final int repeat = 2131362371;

  public static final int restart_preview = 2131362372;

  public static final int right = 2131362373;

  public static final int right_icon = 2131362374;

  public static final int right_side = 2131362375;

  public static final int rlContent = 2131362376;

  public static final int rlRichpushTitleBar = 2131362377;

  public static final int rtl = 2131362379;

  public static final int rtv_msg_tip = 2131362380;

  public static final int rv_topbar = 2131362381;

  public static final int save_image_matrix = 2131362382;

  public static final int save_non_transition_alpha = 2131362383;

  public static final int save_scale_type = 2131362384;

  public static final int sc_sign = 2131362385;

  public static final int screen = 2131362386;

  public static final int scrollIndicatorDown = 2131362388;

  public static final int scrollIndicatorUp = 2131362389;

  public static final int scrollView = 2131362390;

  public static final int scrollable = 2131362391;

  public static final int sealPictureBorderIv = 2131362392;

  public static final int sealPictureIv = 2131362393;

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

  public static final int second = 2131362404;

  public static final int second_child = 2131362405;

  public static final int select_dialog_listview = 2131362406;

  public static final int selected = 2131362407;

  public static final int shaDomView = 2131362408;

  public static final int shapeLoadingView = 2131362409;

  public static final int shapeView = 2131362410;

  public static final int sharePlatform = 2131362411;

  public static final int sharePlatformIcon = 2131362412;

  public static final int shortcut = 2131362413;

  public static final int showCustom = 2131362414;

  public static final int showHome = 2131362415;

  public static final int showTitle = 2131362416;

  /**
   * slidingTabLayout is set in the static block to 2131362417, between the declared showTitle
   * (2131362416) and smallLabel (2131362418).
   */
  public static final int slidingTabLayout;

  public static final int smallLabel = 2131362418;

  public static final int smartRefreshLayout = 2131362419;

  public static final int snackbar_action = 2131362420;

  public static final int snackbar_text = 2131362421;

  public static final int spacer = 2131362424;

  public static final int splitRenewAndUpdate = 2131362426;

  public static final int split_action_bar = 2131362427;

  public static final int spread = 2131362428;

  public static final int spread_inside = 2131362429;

  public static final int src_atop = 2131362430;

  public static final int src_in = 2131362431;

  public static final int src_over = 2131362432;

  public static final int start = 2131362434;

  public static final int status_bar_latest_event_content = 2131362435;

  public static final int stretch = 2131362436;

  public static final int strokePoint = 2131362437;

  public static final int submenuarrow = 2131362438;

  /**
   * submit (2131362439) and submitButton (2131362440) are blank finals. The declared submit_area
   * that follows is 2131362441, so the three names occupy three consecutive ids.
   */
  public static final int submit;

  public static final int submitButton;

  public static final int submit_area = 2131362441;

  public static final int success_frame = 2131362442;

  public static final int success_tick = 2131362443;

  /**
   * swi_auth is assigned 2131362444 in the static block. The next declared field, tabMode, is
   * 2131362447.
   */
  public static final int swi_auth;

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

  public static final int textMarquee = 2131362459;

  public static final int textSpacerNoButtons = 2131362460;

  public static final int textSpacerNoTitle = 2131362461;

  public static final int textWatcher = 2131362464;

  public static final int text_input_password_toggle = 2131362465;

  public static final int textinput_counter = 2131362466;

  public static final int textinput_error = 2131362467;

  public static final int textinput_helper_text = 2131362468;

  public static final int third_child = 2131362469;

  public static final int time = 2131362470;

  public static final int time_view = 2131362471;

  public static final int timepicker = 2131362472;

  public static final int title = 2131362473;

  public static final int titleDividerNoCustom = 2131362474;

  public static final int titleView = 2131362475;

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

  /**
   * tvAgainPsdTip is a blank final with 2131362489. The declared tvAppName is 2131362492, so the
   * values skip between them.
   */
  public static final int tvAgainPsdTip;

  public static final int tvAppName = 2131362492;

  public static final int tvAutoApplyPersonCertTip;

  public static final int tvCancel = 2131362495;

  public static final int tvCertIdCardOrSocialCreditCode = 2131362496;

  public static final int tvCertIdCardOrSocialCreditCodeTip = 2131362497;

  public static final int tvCertRenewTime;

  public static final int tvCertRenewTip;

  public static final int tvCheckVersion;

  public static final int tvCityNameTitle = 2131362503;

  public static final int tvConfirm = 2131362505;

  public static final int tvConnectUs;

  public static final int tvConnectUsTip;

  public static final int tvDescribe = 2131362512;

  public static final int tvDownloadBg = 2131362514;

  public static final int tvDownloadProgress = 2131362515;

  public static final int tvEnterpriseCertDis;

  public static final int tvEnterpriseCertification;

  public static final int tvFirstTip = 2131362523;

  public static final int tvForgetPassword;

  public static final int tvGetMsgCode;

  public static final int tvHelper = 2131362528;

  public static final int tvIdCard;

  public static final int tvIdCardNoTip;

  public static final int tvInPutTip = 2131362533;

  public static final int tvInputPasswordPosition;

  public static final int tvInputPhone;

  public static final int tvLeft = 2131362539;

  public static final int tvLoginPsdTip;

  public static final int tvLoginWayName = 2131362543;

  public static final int tvMore = 2131362546;

  public static final int tvMsgContent = 2131362547;

  public static final int tvNewPinCodeTip;

  public static final int tvNewPinTip;

  public static final int tvNoData = 2131362550;

  public static final int tvNotify = 2131362551;

  public static final int tvOldPinCodeTip;

  public static final int tvOperation = 2131362554;

  public static final int tvPasswordLogin;

  public static final int tvPersonCertDis;

  public static final int tvPersonCertification;

  public static final int tvPhone;

  public static final int tvPhoneCodeTip;

  public static final int tvPhoneNum;

  public static final int tvPhoneTip;

  public static final int tvPinUsedTip;

  public static final int tvPositionCertDis;

  public static final int tvPositionCertification;

  public static final int tvPrivatePoliceTip = 2131362577;

  public static final int tvProtocol;

  public static final int tvProvinceNameTitle = 2131362580;

  public static final int tvRealName;

  public static final int tvRealNameTip;

  public static final int tvResetPassword;

  public static final int tvRichpushTitle = 2131362587;

  public static final int tvRight = 2131362588;

  /**
   * Each tvSelectCert name and its Tip partner are declared one apart, for example tvSelectCertSer
   * 2131362592 and tvSelectCertSerTip 2131362593. Both members of every pair here are constant
   * variables.
   */
  public static final int tvSelectAreaName = 2131362591;

  public static final int tvSelectCertSer = 2131362592;

  public static final int tvSelectCertSerTip = 2131362593;

  public static final int tvSelectCertState = 2131362594;

  public static final int tvSelectCertStateTip = 2131362595;

  public static final int tvSelectCertTypeName = 2131362596;

  public static final int tvSelectCertTypeTip = 2131362597;

  public static final int tvSelectCertUserName = 2131362598;

  public static final int tvSelectCertUserNameTip = 2131362599;

  public static final int tvSelectCertValidityDate = 2131362600;

  public static final int tvSelectCertValidityDateTip = 2131362601;

  public static final int tvSocialCreditCode = 2131362603;

  public static final int tvSocialCreditCodeTip = 2131362604;

  /**
   * tvStatus (2131362605) and tv_status (2131362662) are both blank finals and unrelated ids. The
   * spelling with or without '_' picks a different view.
   */
  public static final int tvStatus;

  public static final int tvSubContent = 2131362606;

  public static final int tvSubmit = 2131362607;

  public static final int tvTip = 2131362608;

  public static final int tvTipMsg = 2131362609;

  public static final int tvTitle = 2131362610;

  public static final int tvTitleName = 2131362611;

  public static final int tvToast = 2131362612;

  public static final int tvUsepwd = 2131362613;

  public static final int tv_again_err_hint;

  public static final int tv_auth_num;

  public static final int tv_auth_start_date;

  public static final int tv_auth_start_time;

  public static final int tv_auth_ver_time;

  public static final int tv_bg;

  /**
   * Each tv_cert_ display field with a _tip partner is declared with its value, and its _tip field
   * is assigned one higher in the static block. For example, tv_cert_expired is 2131362625 and
   * tv_cert_expired_tip is 2131362626. A switch can use the base ids as case labels but not the
   * tips. tv_cert_no (2131362629) has no tip partner.
   */
  public static final int tv_cert_expired = 2131362625;

  public static final int tv_cert_expired_tip;

  public static final int tv_cert_issuer = 2131362627;

  public static final int tv_cert_issuer_tip;

  public static final int tv_cert_no = 2131362629;

  public static final int tv_cert_object = 2131362630;

  public static final int tv_cert_object_tip;

  public static final int tv_cert_ser = 2131362632;

  public static final int tv_cert_ser_tip;

  public static final int tv_cert_server_num = 2131362634;

  public static final int tv_cert_server_num_tip;

  public static final int tv_cert_type = 2131362637;

  public static final int tv_cert_type_tip;

  public static final int tv_cert_user = 2131362639;

  public static final int tv_cert_user_tip;

  public static final int tv_cert_user_type = 2131362641;

  public static final int tv_cert_user_type_tip;

  public static final int tv_cycle_time;

  public static final int tv_hand_title = 2131362644;

  /**
   * tv_manager_name follows the same split as the tv_cert_ pairs: it is declared at 2131362645,
   * with tv_manager_name_tip set to 2131362646 in the static block.
   */
  public static final int tv_manager_name = 2131362645;

  public static final int tv_manager_name_tip;

  public static final int tv_num_hint;

  public static final int tv_number = 2131362648;

  /**
   * tv_org_real_name is declared at 2131362649, and its tip gets 2131362650 in the static block.
   * This is the same base-and-tip split as above.
   */
  public static final int tv_org_real_name = 2131362649;

  public static final int tv_org_real_name_tip;

  public static final int tv_prompt = 2131362651;

  public static final int tv_reminder = 2131362652;

  public static final int tv_setting_title;

  public static final int tv_sign_type_title;

  public static final int tv_start_date_hint;

  public static final int tv_start_time_hint;

  public static final int tv_status;

  public static final int tv_status_tip;

  /**
   * tv_tab_title (2131362664) follows tv_status_tip (2131362663), which is set in the static
   * block.
   */
  public static final int tv_tab_title = 2131362664;

  public static final int tv_user_name = 2131362665;

  /**
   * tv_using is set in the static block to 2131362666, between the declared tv_user_name
   * (2131362665) and txt_note (2131362667).
   */
  public static final int tv_using;

  public static final int txt_note = 2131362667;

  public static final int txt_title = 2131362668;

  public static final int unchecked = 2131362669;

  public static final int uniform = 2131362670;

  public static final int unlabeled = 2131362671;

  public static final int up = 2131362672;

  public static final int useLogo = 2131362673;

  public static final int v21 = 2131362677;

  public static final int vertical_divider = 2131362678;

  public static final int vertical_divider2 = 2131362679;

  public static final int view = 2131362680;

  /**
   * viewPager is a blank final with 2131362681. It falls between the declared view (2131362680)
   * and viewStatusBar (2131362682).
   */
  public static final int viewPager;

  public static final int viewStatusBar = 2131362682;

  public static final int viewStatusBody = 2131362683;

  public static final int view_camera_crop_bottom = 2131362684;

  public static final int view_camera_crop_left = 2131362685;

  public static final int view_camera_crop_top = 2131362686;

  public static final int view_offset_helper = 2131362687;

  public static final int visible = 2131362689;

  public static final int warning_frame = 2131362691;

  /**
   * weChatLogin (2131362692) and weiBoLogin (2131362694) are blank finals. The declared webView
   * sits between them at 2131362693.
   */
  public static final int weChatLogin;

  public static final int webView = 2131362693;

  public static final int weiBoLogin;

  public static final int welcomLabel;

  public static final int welcomTip;

  public static final int wifi_retry = 2131362697;

  public static final int withText = 2131362698;

  public static final int wrap = 2131362699;

  public static final int wrap_content = 2131362700;

  public static final int wvPopwin = 2131362701;

  /**
   * x and y hold 2131362702 and 2131362703. The year and yfy fields fall between y and z, so z
   * (2131362709) is not y plus one.
   */
  public static final int x = 2131362702;

  public static final int y = 2131362703;

  public static final int year = 2131362704;

  public static final int yfyConstraintLayout = 2131362705;

  public static final int yfyPageContent = 2131362706;

  public static final int yfyPageLoadView = 2131362707;

  /**
   * yfyRecyclerView is the last blank final, set to 2131362708 at the end of the static block. It
   * is one below z.
   */
  public static final int yfyRecyclerView;

  public static final int z = 2131362709;

  static {
    // Runs once, when the class is initialized, and finishes before any read of these fields from
    // outside returns. Java requires each blank final above to be assigned here exactly once, so
    // both a missing and a repeated line fail to compile. No assignment reads another field, so
    // the order of the lines has no effect on the values.
    btCancel = 2131361907;
    btLastStep = 2131361911;
    btNext = 2131361912;
    btNextStep = 2131361913;
    btOpenOcr = 2131361915;
    btSendCode = 2131361920;
    btSubmit = 2131361921;
    bt_cancel_auth = 2131361923;
    bt_cer_open_lock = 2131361924;
    bt_cer_test = 2131361925;
    bt_cert_info = 2131361926;
    bt_cert_reissue = 2131361927;
    bt_cert_renewal = 2131361928;
    bt_cert_will_renewal = 2131361929;
    bt_change_pin = 2131361930;
    bt_continue_apply = 2131361933;
    bt_delete_cert = 2131361934;
    bt_delete_cert1 = 2131361935;
    bt_electronic_seal = 2131361936;
    bt_forget_pin = 2131361937;
    bt_sure_auth = 2131361941;
    bt_switch_use_state = 2131361944;
    bt_undone_transfer_detail = 2131361945;
    bt_update_cert = 2131361946;
    // The lines follow the declaration order above: bt_update_cert, then btnNext, then
    // clCertContent. Java does not require this. Putting a new blank final at its matching place
    // keeps both lists comparable line by line.
    btnNext = 2131361948;
    clCertContent = 2131361976;
    clCertDetail = 2131361977;
    clCertRenewTip = 2131361978;
    clEnterpriseCertification = 2131361979;
    clIcon = 2131361980;
    clPersonCertification = 2131361984;
    clPositionCertification = 2131361985;
    cl_again_password_pin = 2131361992;
    div_line = 2131362043;
    divider0 = 2131362045;
    divider1 = 2131362046;
    divider1_1 = 2131362047;
    divider1_2 = 2131362048;
    divider2 = 2131362049;
    divider3 = 2131362050;
    divider4 = 2131362051;
    // divider5 has no line here because its declaration already gives it 2131362052. Assigning it
    // again here would not compile.
    divider6 = 2131362053;
    divider_object = 2131362057;
    etInputAuthorityCode = 2131362069;
    etInputCode = 2131362070;
    etInputIdCard = 2131362071;
    etInputName = 2131362072;
    etInputPhone = 2131362073;
    et_again_password_pin = 2131362074;
    et_first_password_pin = 2131362075;
    faceRecognitionTip = 2131362081;
    inputAgainNewPinCode = 2131362120;
    inputAuthorizeCode = 2131362123;
    inputCheckCode = 2131362124;
    inputCode = 2131362125;
    inputNewPinCode = 2131362127;
    inputOldPinCode = 2131362129;
    inputPassword = 2131362131;
    inputPhone = 2131362132;
    ivEnterCertRight = 2131362144;
    ivEnterPriseCert = 2131362145;
    ivLeft = 2131362149;
    ivPersonCert = 2131362154;
    ivPersonRight = 2131362155;
    ivPositionCert = 2131362156;
    ivPositionRight = 2131362157;
    ivShowPwd = 2131362167;
    iv_cert_icon = 2131362177;
    iv_sign_pic = 2131362180;
    llInputCode = 2131362210;
    llInputIdCard = 2131362211;
    llInputName = 2131362212;
    llInputPassword = 2131362213;
    llInputPhone = 2131362214;
    loginButton = 2131362234;
    login_guideline = 2131362235;
    passwordTip = 2131362308;
    phoneRecognitionTip = 2131362311;
    rb_hand_sign = 2131362364;
    rb_name_auto_sign = 2131362365;
    registerButton = 2131362370;
    slidingTabLayout = 2131362417;
    // submit and submitButton get 2131362439 and 2131362440 here. Their values are only visible at
    // this point, not at their declarations.
    submit = 2131362439;
    submitButton = 2131362440;
    swi_auth = 2131362444;
    tvAgainPsdTip = 2131362489;
    tvAutoApplyPersonCertTip = 2131362493;
    tvCertRenewTime = 2131362498;
    tvCertRenewTip = 2131362499;
    tvCheckVersion = 2131362502;
    tvConnectUs = 2131362506;
    tvConnectUsTip = 2131362507;
    tvEnterpriseCertDis = 2131362517;
    tvEnterpriseCertification = 2131362518;
    tvForgetPassword = 2131362524;
    tvGetMsgCode = 2131362525;
    tvIdCard = 2131362531;
    tvIdCardNoTip = 2131362532;
    tvInputPasswordPosition = 2131362534;
    tvInputPhone = 2131362535;
    tvLoginPsdTip = 2131362542;
    tvNewPinCodeTip = 2131362548;
    tvNewPinTip = 2131362549;
    tvOldPinCodeTip = 2131362552;
    tvPasswordLogin = 2131362563;
    tvPersonCertDis = 2131362565;
    tvPersonCertification = 2131362566;
    tvPhone = 2131362567;
    tvPhoneCodeTip = 2131362568;
    tvPhoneNum = 2131362569;
    tvPhoneTip = 2131362570;
    tvPinUsedTip = 2131362571;
    tvPositionCertDis = 2131362574;
    tvPositionCertification = 2131362575;
    tvProtocol = 2131362579;
    tvRealName = 2131362581;
    tvRealNameTip = 2131362582;
    tvResetPassword = 2131362584;
    // tvStatus is assigned 2131362605 here, while tv_status further down gets 2131362662. The two
    // are separate fields despite the similar names.
    tvStatus = 2131362605;
    tv_again_err_hint = 2131362617;
    tv_auth_num = 2131362619;
    tv_auth_start_date = 2131362620;
    tv_auth_start_time = 2131362621;
    tv_auth_ver_time = 2131362622;
    tv_bg = 2131362623;
    // From here the _tip fields of the tv_cert_ pairs are assigned, each one above its declared
    // base. For example, tv_cert_issuer_tip is 2131362628 and tv_cert_issuer is 2131362627.
    tv_cert_expired_tip = 2131362626;
    tv_cert_issuer_tip = 2131362628;
    tv_cert_object_tip = 2131362631;
    tv_cert_ser_tip = 2131362633;
    tv_cert_server_num_tip = 2131362635;
    tv_cert_type_tip = 2131362638;
    tv_cert_user_tip = 2131362640;
    tv_cert_user_type_tip = 2131362642;
    tv_cycle_time = 2131362643;
    tv_manager_name_tip = 2131362646;
    tv_num_hint = 2131362647;
    tv_org_real_name_tip = 2131362650;
    tv_setting_title = 2131362658;
    tv_sign_type_title = 2131362659;
    tv_start_date_hint = 2131362660;
    tv_start_time_hint = 2131362661;
    tv_status = 2131362662;
    tv_status_tip = 2131362663;
    tv_using = 2131362666;
    viewPager = 2131362681;
    weChatLogin = 2131362692;
    weiBoLogin = 2131362694;
    welcomLabel = 2131362695;
    welcomTip = 2131362696;
    // Last assignment of the block. After it runs, every field of the class holds its final value,
    // and none can change again.
    yfyRecyclerView = 2131362708;
  }
}
