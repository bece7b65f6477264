package com.selvabex.modulecertificate;

/**
 * Background drawable ids used by the certificate apply screens.
 */
public final class BackgroundResources {
  /**
   * Same id as DrawableRes.white_round_0_0_10_10, because both read the same R.drawable entry.
   */
  public static final int white_round_0_0_10_10 = R.drawable.white_round_0_0_10_10;
}
