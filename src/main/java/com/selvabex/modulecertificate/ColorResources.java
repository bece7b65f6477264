package com.selvabex.modulecertificate;

/**
 * Colour resource ids used by the certificate apply screens.
 */
public final class ColorResources {
  /**
   * Holds only part of ColorRes. main_red1 is available only there.
   */
  public static final int black = R.color.black;

  public static final int colorGry = R.color.colorGry;

  public static final int text_title3_color = R.color.text_title3_color;
}
