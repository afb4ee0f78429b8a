/*
 * Property ids that the binding classes pass to notifyPropertyChanged when one of their variables
 * is set.
 */
package com.daltelin.search.view;

public class SearchBindingIds {
  public static final int presenter = 2;

  public static final int listener = 5;
}
