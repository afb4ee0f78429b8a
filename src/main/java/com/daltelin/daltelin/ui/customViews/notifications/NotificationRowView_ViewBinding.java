/*
 * Connects a NotificationRowView to its layout. The constructor fills the check box, icon and
 * display-name fields, sends clicks on the root layout to onRootLayoutClick and reads the active
 * and inactive icon colors from resources. unbind nulls the view fields and detaches the click
 * listener. It can succeed only once, because it clears target and throws on any later call.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class NotificationRowView_ViewBinding implements Unbinder {
  private NotificationRowView target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View rootLayoutView;

  public NotificationRowView_ViewBinding(final NotificationRowView target, View source) {
    this.target = target;

    View view;
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.notification_row_view_switch, "field 'mCheckBox'", CheckBox.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.notification_row_view_notification_icon, "field 'mIcon'", ImageView.class);
    target.mNotificationDisplayName = Utils.findRequiredViewAsType(source, R.id.notification_row_view_notification_display_name, "field 'mNotificationDisplayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notification_row_view_rootLayout, "method 'onRootLayoutClick'");
    this.rootLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a burst of taps on the row
    // does not call onRootLayoutClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClick();
      }
    });
    Context context = source.getContext();
    // Colors are resolved once against the source view's context, so they follow that context's
    // theme. They are plain ints, and unbind leaves them set.
    target.mIconActiveColor = ContextCompat.getColor(context, R.color.icon_black_active);
    target.mIconInactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
  }

  @Override
  public void unbind() {
    NotificationRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mIcon = null;
    target.mNotificationDisplayName = null;

    this.rootLayoutView.setOnClickListener(null);
    this.rootLayoutView = null;
  }
}
