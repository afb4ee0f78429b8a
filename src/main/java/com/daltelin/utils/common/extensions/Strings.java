/*
 * Provides string clean-up and underscore/space conversion helpers, plus helpers that paint a
 * ForegroundColorSpan over all or part of a SpannableString.
 */
package com.daltelin.utils.common.extensions;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public final class Strings {

  public static String trimOrEmpty(String string) {
    String trimmedString = "";
    if (string != null) {
      trimmedString = string.trim();
    }

    return trimmedString;
  }

  public static boolean isNumeric(String str) {
    if (str == null || str.isEmpty()) {
      return false;
    }
    for (char ch : str.toCharArray()) {
      // 48 to 57 are the ASCII codes of '0' to '9', so signs, decimal points and non-ASCII digits
      // make the result false, as does an empty string.
      if (ch < 48 || ch > 57) {
        return false;
      }
    }
    return true;
  }

  public static String capitalize(String string) {
    // Underscores become spaces before the first character is upper-cased, e.g. "user_name" gives
    // "User name"; an empty string makes substring(0, 1) throw.
    return underscoresToSpaces(string).substring(0, 1).toUpperCase() + underscoresToSpaces(string).substring(1);
  }

  public static String underscoresToSpaces(String string) {
    String stringUnderscoresReplaced = string.replaceAll("_", " ");
    return stringUnderscoresReplaced;
  }

  public static String spacesToUnderscores(String string) {
    String stringSpacesReplaced = "";
    if (string != null) {
      stringSpacesReplaced = string.replaceAll(" ", "_");
    }
    return stringSpacesReplaced;
  }

  public static SpannableString createColoredString(String string, int color) {
    SpannableString spannableString = new SpannableString(string);

    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
    spannableString.setSpan(colorSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

  /**
   * color here is a colour resource id resolved through ContextCompat, unlike createColoredString
   * which takes a ready colour int; an empty or reversed range adds no span.
   */
  public static void applyColorSpan(Context context, SpannableString spannableString, int startPosition, int endPosition, int color) {
    if (startPosition < endPosition) {
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
      spannableString.setSpan(colorSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

}
