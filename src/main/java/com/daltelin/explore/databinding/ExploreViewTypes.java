/*
 * Holds three fixed int view-type constants, 2, 6 and 7, assigned once in a static initializer.
 */
package com.daltelin.explore.databinding;

public class ExploreViewTypes {

  public static final int VIEW_TYPE_HEADER;
  public static final int VIEW_TYPE_ITEM;
  public static final int VIEW_TYPE_FOOTER;

  static {
    VIEW_TYPE_HEADER = 2;
    VIEW_TYPE_ITEM = 6;
    VIEW_TYPE_FOOTER = 7;
  }
}
