package com.selvabex.modulecertificate;

/**
 * Ids of the bindable properties of the certificate module's layouts.
 */
public class BR {
  /**
   * In data binding, id 0 (_all) stands for every bindable property at once. Real properties start
   * at 1.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int certItem = 2;

  public static final int item = 3;
}
