package com.selvabex.modulemember;

/**
 * Ids of the bindable properties of this module's bindings (_all marks every property).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 11;

  /**
   * Ids are not in order. Only their values matter to the bindings.
   */
  public static final int userInfo = 8;
}
