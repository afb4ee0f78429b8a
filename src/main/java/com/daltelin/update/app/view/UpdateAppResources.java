package com.daltelin.update.app.view;

import com.daltelin.daltelin.R;

/**
 * The resources of the update screen, as its activity and bindings name them.
 */
public final class UpdateAppResources {
  public static final class Layout {
    public static final int update_app_activity = R.layout.update_app_activity;
  }
}
