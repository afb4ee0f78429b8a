/*
 * Data-binding view model that turns a header's chip resource ids into a Drawable or a color int,
 * resolved against the given context. Each getter looks its resource up again on every call, so
 * the result always follows the header this styler was built with. Showing a different header
 * needs a new styler.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class CommentsHeaderStyler {

  private final CommentsHeader header;
  private final Context context;

  CommentsHeaderStyler(Context context, CommentsHeader header) {
    this.header = header;
    this.context = context;
  }

  public Drawable getChip1Background() {
    return ContextCompat.getDrawable(context, header.chip1Background());
  }

  public Drawable getChip2Background() {
    return ContextCompat.getDrawable(context, header.chip2Background());
  }

  public Drawable getChip3Background() {
    return ContextCompat.getDrawable(context, header.chip3Background());
  }

  public int getChip1TextColor() {
    return ContextCompat.getColor(context, header.chip1TextColor());
  }

  public int getChip2TextColor() {
    return ContextCompat.getColor(context, header.chip2TextColor());
  }

  public int getChip3TextColor() {
    return ContextCompat.getColor(context, header.chip3TextColor());
  }

}
