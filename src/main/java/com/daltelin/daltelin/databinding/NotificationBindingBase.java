/*
 * Exposes the notification row's four views as public final fields, each set once by the
 * constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationBindingBase extends ViewDataBinding {
  public final TextView notificationDisplayName;

  public final ImageView notificationIcon;

  /**
   * This field is the FrameLayout from the layout; it is separate from ViewDataBinding's
   * getRoot(), though in NotificationBinding both come from the same inflated tree.
   */
  public final FrameLayout root;

  public final CheckBox viewSwitch;

  protected NotificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationDisplayName, ImageView notificationIcon, FrameLayout root,
      CheckBox viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDisplayName = notificationDisplayName;
    this.notificationIcon = notificationIcon;
    this.root = root;
    this.viewSwitch = viewSwitch;
  }
}
