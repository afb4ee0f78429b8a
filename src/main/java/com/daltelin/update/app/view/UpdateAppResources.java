package com.daltelin.update.app.view;

import com.daltelin.daltelin.R;

/**
 * The resources of the update screen, as its activity and bindings name them.
 */
public final class UpdateAppResources {
  public static final class Layout {
    public static final int update_app_activity = R.layout.update_app_activity;
  }

  public static final class Id {
    public static final int horizontal_center_reference = R.id.horizontal_center_reference;
    public static final int image = R.id.image;
    public static final int message = R.id.message;
    public static final int update_button = R.id.update_button;
  }
}
