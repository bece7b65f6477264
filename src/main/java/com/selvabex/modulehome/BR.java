package com.selvabex.modulehome;

/**
 * Ids of the bindable properties of this module's bindings (_all marks every property).
 */
public class BR {
  public static final int _all = 0;

  /**
   * These values must agree with the ids the module's bindings use.
   */
  public static final int item = 11;
}
