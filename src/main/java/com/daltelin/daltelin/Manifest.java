/*
 * Holds, as a constant, the app's custom C2D_MESSAGE permission name.
 */
package com.daltelin.daltelin;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.daltelin.daltelin.permission.C2D_MESSAGE";
  }
}
