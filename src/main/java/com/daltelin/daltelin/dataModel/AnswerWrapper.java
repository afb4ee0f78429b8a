/*
 * Wraps one string meant to hold JSON array text; it stays null until the setter is called.
 */
package com.daltelin.daltelin.dataModel;

import android.support.annotation.NonNull;

public class AnswerWrapper {

  private String mJsonArrayString;

  public String getJsonArrayString() {
    return mJsonArrayString;
  }

  public void setJsonArrayString(@NonNull String jsonArrayString) {
    this.mJsonArrayString = jsonArrayString;
  }
}
