/*
 * Binds NotificationsViewGroupLineUps to its layout: an icon, a header check box, and home and
 * away NotificationRowView rows. It then routes clicks on the header row to onHeaderRowClick and
 * reads two icon colors. The header row is looked up only as a plain View for its listener and is
 * not stored on the target. The binding keeps it so that unbind can detach the listener after
 * nulling the four fields.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class NotificationsViewGroupLineUps_ViewBinding implements Unbinder {
  private NotificationsViewGroupLineUps target;

  private View headerRowView;

  /**
   * target is final so that the anonymous click listener can call back into it.
   */
  public NotificationsViewGroupLineUps_ViewBinding(final NotificationsViewGroupLineUps target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.lineup_notifications_view_icon, "field 'mIcon'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.lineup_notifications_view_header_check_box, "field 'mCheckBox'", CheckBox.class);
    target.mHomeTeam = Utils.findRequiredViewAsType(source, R.id.lineup_notifications_view_home_team, "field 'mHomeTeam'", NotificationRowView.class);
    target.mAwayTeam = Utils.findRequiredViewAsType(source, R.id.lineup_notifications_view_away_team, "field 'mAwayTeam'", NotificationRowView.class);
    // The error text passed here names the method, so a missing header row is reported as a
    // failure to bind onHeaderRowClick.
    view = Utils.findRequiredView(source, R.id.lineup_notifications_view_header_row, "method 'onHeaderRowClick'");
    this.headerRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderRowClick();
      }
    });
    Context context = source.getContext();
    target.mIconActiveColor = ContextCompat.getColor(context, R.color.icon_black_active);
    target.mIconInactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
  }

  @Override
  public void unbind() {
    NotificationsViewGroupLineUps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mCheckBox = null;
    target.mHomeTeam = null;
    target.mAwayTeam = null;

    // Removing the listener drops the listener's reference to the target, which it captured in the
    // constructor.
    this.headerRowView.setOnClickListener(null);
    this.headerRowView = null;
  }
}
