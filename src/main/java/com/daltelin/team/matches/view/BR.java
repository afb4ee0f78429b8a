package com.daltelin.team.matches.view;

/**
 * Ids of the data binding properties.
 */
public class BR {
  public static final int item = 1;
}
