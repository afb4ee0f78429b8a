package com.daltelin.databinding;

// Ids of the bindable variables used by this module's layouts.
public class BindingIds {
  /**
   * These are compile-time constants, so other classes inline their values and need recompiling
   * when one changes.
   */
  public static final int idOne = 2;

  public static final int idTwo = 8;

  public static final int idThree = 9;

  public static final int args = 1;

  public static final int item = 3;

  public static final int message = 4;

  public static final int navigationHandler = 5;
}
