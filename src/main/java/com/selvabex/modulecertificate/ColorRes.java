package com.selvabex.modulecertificate;

/**
 * Colour resource ids used by the certificate module.
 */
public final class ColorRes {
  /**
   * ColorResources repeats three of these ids. Both classes read R.color, so the values match.
   */
  public static final int black = R.color.black;

  public static final int colorGry = R.color.colorGry;

  public static final int main_red1 = R.color.main_red1;

  public static final int text_title3_color = R.color.text_title3_color;
}
