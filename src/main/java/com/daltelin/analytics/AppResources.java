/*
 * Holds a fixed string resource identifier under the default tracker name.
 */
package com.daltelin.analytics;

public final class AppResources {
  public static final class StringIds {
    public static final int google_analytics_default_tracker = 2132017153;
  }
}
