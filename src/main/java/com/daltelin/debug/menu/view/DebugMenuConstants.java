/*
 * Holds one shared integer constant, DEBUG_MENU_STATE, equal to 2.
 */
package com.daltelin.debug.menu.view;

public class DebugMenuConstants {
  public static final int DEBUG_MENU_STATE = 2;
}
