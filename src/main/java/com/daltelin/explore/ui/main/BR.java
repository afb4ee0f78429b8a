package com.daltelin.explore.ui.main;

/**
 * Ids of the data binding properties of the explore content screen and its items.
 */
public class BR {
  public static final int content = 1;
  public static final int region = 2;
  public static final int team = 3;
}
