/*
 * Exposes a fixed binding variable id as a static constant for other classes to read.
 */
package com.daltelin.competition.matches.view;

public class MatchesBindingIds {
  public static final int bindingVariableId;

  static {
    bindingVariableId = 2;
  }
}
