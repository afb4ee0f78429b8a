package com.daltelin.explore.competitions.view;

/**
 * Ids of the data binding properties.
 */
public class BR {
  public static final int viewModel = 1;
}
