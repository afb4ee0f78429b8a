/*
 * Reads typed launch values with a caller-supplied fallback: the Argument methods read a
 * Fragment's arguments Bundle, while the Extra2 methods read the Activity's Intent extras. Each
 * returns the default when the key is absent.
 */
package com.daltelin.utils.common.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ExtrasReader {

  public static int getIntArgument(String key, Fragment fragment, int defaultValue) {
    Bundle arguments = fragment.getArguments();
    // A fragment created without setArguments has a null Bundle, so the default is kept instead of
    // dereferencing it.
    int result = defaultValue;

    if (arguments != null) {
      result = arguments.getInt(key, defaultValue);
    }

    return result;
  }

  public static int getIntExtra2(String key, Activity activity, int defaultValue) {
    return activity.getIntent().getIntExtra(key, defaultValue);
  }

  public static long getLongArgument(String key, Fragment fragment, long defaultValue) {
    Bundle arguments = fragment.getArguments();
    long result = defaultValue;

    if (arguments != null) {
      result = arguments.getLong(key, defaultValue);
    }

    return result;
  }

  public static boolean getBooleanArgument(String key, Fragment fragment, boolean defaultValue) {
    Bundle arguments = fragment.getArguments();
    boolean result = defaultValue;

    if (arguments != null) {
      result = arguments.getBoolean(key, defaultValue);
    }

    return result;
  }

  public static boolean getBooleanExtra2(String key, Activity activity, boolean defaultValue) {
    return activity.getIntent().getBooleanExtra(key, defaultValue);
  }

  public static String getStringArgument(String key, Fragment fragment, String defaultValue) {
    Bundle arguments = fragment.getArguments();
    String result = defaultValue;

    if (arguments != null) {
      // Bundle.getString also substitutes the default when the key is stored with a null value.
      result = arguments.getString(key, defaultValue);
    }

    return result;
  }

  public static String getStringExtra2(String key, Activity activity, String defaultValue) {
    String result = defaultValue;

    // getStringExtra takes no default, so a missing or null extra is detected here and the default
    // kept; the extra is looked up twice.
    if (activity.getIntent().getStringExtra(key) != null) {
      result = activity.getIntent().getStringExtra(key);
    }

    return result;
  }

}
