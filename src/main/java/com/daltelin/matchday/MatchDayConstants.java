/*
 * Integer item type codes telling header rows apart from match rows.
 */
package com.daltelin.matchday;

public class MatchDayConstants {
  public static final int ITEM_TYPE_HEADER = 2;

  public static final int ITEM_TYPE_MATCH = 10;
}
