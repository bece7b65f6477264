package com.selvabex.modulecertificate;

/**
 * Drawable resource ids used by the certificate module.
 */
public final class DrawableRes {
  /**
   * These ids match the drawable file names exactly. BackgroundResources shares the first one.
   */
  public static final int white_round_0_0_10_10 = R.drawable.white_round_0_0_10_10;

  public static final int white_round_10_10_0_0 = R.drawable.white_round_10_10_0_0;

  public static final int white_round_10_10_10_10 = R.drawable.white_round_10_10_10_10;
}
