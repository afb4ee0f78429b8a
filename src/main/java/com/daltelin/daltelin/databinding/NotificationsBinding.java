/*
 * Exposes an icon, a switch, a text view and a nested loading-indicator binding for one layout.
 * The nested binding is stored and then registered as contained, so it is handled as a child of
 * this binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;
  @NonNull
  public final SwitchCompat notificationsSwitch;
  @NonNull
  public final TextView text;

  protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon,
      LoadingIndicatorBinding loadingIndicator,
      @NonNull SwitchCompat notificationsSwitch,
      @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loadingIndicator = loadingIndicator;
    // Reads the field just set, so this call must stay after the assignment.
    setContainedBinding(this.loadingIndicator);
    this.notificationsSwitch = notificationsSwitch;
    this.text = text;
  }
}
