/*
 * Holds integer property ids; item names the row model in change notifications.
 */
package com.daltelin.flags.showcase.view;

public class BR {
  public static final int item = 2;
}
