package com.daltelin.resources;

public final class StringResources {
  /**
   * Resource ids of the strings used for dynamic links.
   */
  public static final class DynamicLinkStrings {
    /**
     * Set once in the static block below; it holds a resource id, not the string text.
     */
    public static final int firebase_dynamic_link_daltelin_app;

    static {
      firebase_dynamic_link_daltelin_app = 2131820785;
    }
  }
}
