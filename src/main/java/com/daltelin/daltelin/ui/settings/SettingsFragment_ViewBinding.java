/*
 * Fills the icon and switch fields of a SettingsFragment from the inflated view, then resolves the
 * two icon colors through the context of that view. unbind nulls only the two view fields and
 * leaves the color ints set. A second unbind throws, because the target is cleared on the first.
 */
package com.daltelin.daltelin.ui.settings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mNotificationsIcon = Utils.findRequiredViewAsType(source, R.id.settings_fragment_notifications_icon, "field 'mNotificationsIcon'", ImageView.class);
    target.mNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_fragment_notifications_switch, "field 'mNotificationsSwitch'", SwitchCompat.class);
    Context context = source.getContext();
    target.mActiveIconColor = ContextCompat.getColor(context, R.color.icon_black_active);
    target.mInactiveIconColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationsIcon = null;
    target.mNotificationsSwitch = null;
  }
}
