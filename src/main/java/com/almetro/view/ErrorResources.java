package com.almetro.view;

import com.daltelin.daltelin.R;

/**
 * The view ids of the error state layout, as its binding names them.
 */
public final class ErrorResources {
  public static final class ErrorIds {
    public static final int image = R.id.image;
    public static final int retry = R.id.retry;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
  }
}
