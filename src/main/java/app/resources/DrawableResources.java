/*
 * Declares int constants for drawables, each a public static final field read by name. Being
 * compile-time constants, they are inlined into callers, so an edited value needs those callers
 * rebuilt. Nothing in the int type keeps a drawable constant apart from a color or image constant,
 * so passing the wrong kind still compiles.
 */
package app.resources;

public final class DrawableResources {
  /**
   * Values increase in declaration order from 2131230814 to 2131231000 with no repeats, so they
   * stay usable as distinct switch labels.
   */
  public static final int bg_btn_nomal_gradation = 2131230814;

  public static final int bg_btn_press_gradation = 2131230815;

  public static final int black_background = 2131230820;

  public static final int button_gradient_round_4_gradient = 2131230832;

  public static final int button_selector = 2131230833;

  public static final int check_box_bg_selector = 2131230834;

  public static final int dotted_line_1dp_white = 2131230892;

  public static final int gradient_button_20dp_radius = 2131230898;

  public static final int gradient_button_30dp_radius = 2131230899;

  public static final int gradient_rectangle_empty_15dp = 2131230900;

  public static final int gray_empty_0_0_0_0 = 2131230902;

  public static final int gray_radius = 2131230903;

  public static final int gray_round_10_10_10_10 = 2131230904;

  public static final int ic_add_operation = 2131230906;

  public static final int ic_baseline_arrow_back = 2131230907;

  public static final int ic_launcher_background = 2131230909;

  public static final int ic_search = 2131230917;

  public static final int icon_delete_num = 2131230918;

  public static final int icon_delete_num_bmp = 2131230919;

  public static final int load_failure_bg = 2131230927;

  /**
   * Not the same as ImageResources.loading, which holds 2131624046; the class name decides which
   * value is read.
   */
  public static final int loading = 2131230928;

  public static final int new_toast_bg = 2131230941;

  /**
   * The rectangle_ fields run from 2131230954 to 2131230961 but skip 2131230958, so values are not
   * contiguous across a name group.
   */
  public static final int rectangle_blue_full_5 = 2131230954;

  public static final int rectangle_button_bg_full_5 = 2131230955;

  public static final int rectangle_gray_empty_8 = 2131230956;

  public static final int rectangle_gray_full = 2131230957;

  public static final int rectangle_gray_full_4 = 2131230959;

  public static final int rectangle_gray_full_5 = 2131230960;

  public static final int rectangle_white_empty_8 = 2131230961;

  public static final int round_alpha = 2131230966;

  public static final int round_stroke_point = 2131230967;

  /**
   * ColorResources declares a shadow field too, holding 2131099998, so the class qualifier picks
   * the value.
   */
  public static final int shadow = 2131230971;

  public static final int straight_white_fill_5 = 2131230973;

  public static final int transparent_white_round = 2131230978;

  public static final int white00_white40_selector_mask = 2131230983;

  public static final int white_button_20dp_radius = 2131230984;

  public static final int white_gray_round_10_selector_mask = 2131230985;

  public static final int white_gray_selector_mask = 2131230986;

  public static final int white_radius = 2131230987;

  /**
   * The twelve white_round fields starting here hold consecutive values 2131230988 to 2131230999,
   * one per field, in the order listed.
   */
  public static final int white_round_0_0_0_0 = 2131230988;

  public static final int white_round_0_0_0_10 = 2131230989;

  public static final int white_round_0_0_10_0 = 2131230990;

  public static final int white_round_0_0_10_10 = 2131230991;

  public static final int white_round_0_10_0_0 = 2131230992;

  public static final int white_round_0_10_0_10 = 2131230993;

  public static final int white_round_10_0_0_0 = 2131230994;

  public static final int white_round_10_0_10_0 = 2131230995;

  public static final int white_round_10_10_0_0 = 2131230996;

  public static final int white_round_10_10_10_10 = 2131230997;

  public static final int white_round_5_5_0_0 = 2131230998;

  public static final int white_round_5_5_5_5 = 2131230999;

  public static final int yellow_pink_round_10_gradient = 2131231000;
}
