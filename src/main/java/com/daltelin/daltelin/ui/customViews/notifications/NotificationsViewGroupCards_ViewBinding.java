/*
 * Binds NotificationsViewGroupCards to its layout: two NotificationRowView rows, an icon, a header
 * FrameLayout and a header check box, plus active and inactive icon colors read from resources.
 * Unlike the row and line-up bindings, it attaches no click listener. unbind therefore only nulls
 * the five view fields and clears target, and it throws if called again.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class NotificationsViewGroupCards_ViewBinding implements Unbinder {
  private NotificationsViewGroupCards target;

  public NotificationsViewGroupCards_ViewBinding(NotificationsViewGroupCards target, View source) {
    this.target = target;

    // Both card rows are required and must be NotificationRowView instances. A missing id or a
    // different class throws during binding, and any fields assigned before that stay set on the
    // target.
    target.mRedCard = Utils.findRequiredViewAsType(source, R.id.red_card, "field 'mRedCard'", NotificationRowView.class);
    target.mYellowCard = Utils.findRequiredViewAsType(source, R.id.yellow_card, "field 'mYellowCard'", NotificationRowView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.cards_notifications_view_icon, "field 'mIcon'", ImageView.class);
    target.groupHeader = Utils.findRequiredViewAsType(source, R.id.card_notifications_view_header_row, "field 'groupHeader'", FrameLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.card_notifications_view_header_check_box, "field 'mCheckBox'", CheckBox.class);
    Context context = source.getContext();
    target.mIconActiveColor = ContextCompat.getColor(context, R.color.icon_black_active);
    target.mIconInactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
  }

  @Override
  public void unbind() {
    NotificationsViewGroupCards target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedCard = null;
    target.mYellowCard = null;
    target.mIcon = null;
    target.groupHeader = null;
    target.mCheckBox = null;
  }
}
