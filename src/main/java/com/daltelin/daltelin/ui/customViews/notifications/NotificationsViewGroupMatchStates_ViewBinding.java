/*
 * Binds NotificationsViewGroupMatchStates to its layout: an icon, a check box, a header
 * FrameLayout and six NotificationRowView rows for kick-off, half-time, second half, full-time,
 * extra time and penalties. It also reads the active and inactive icon colors. No click handlers
 * are wired here. unbind nulls all nine view fields once and throws if it is called again.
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

public class NotificationsViewGroupMatchStates_ViewBinding implements Unbinder {
  private NotificationsViewGroupMatchStates target;

  public NotificationsViewGroupMatchStates_ViewBinding(NotificationsViewGroupMatchStates target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_icon, "field 'mIcon'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_check_box, "field 'mCheckBox'", CheckBox.class);
    target.mGroupHeader = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_header, "field 'mGroupHeader'", FrameLayout.class);
    // The six rows are looked up one by one in this order. The first missing or wrongly typed row
    // throws, and the fields assigned before it stay set on the target.
    target.mKickOff = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_kick_off, "field 'mKickOff'", NotificationRowView.class);
    target.mHalfTime = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_half_time, "field 'mHalfTime'", NotificationRowView.class);
    target.mFullTime = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_full_time, "field 'mFullTime'", NotificationRowView.class);
    target.mPenalties = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_penalties, "field 'mPenalties'", NotificationRowView.class);
    target.mExtraTime = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_extra_time, "field 'mExtraTime'", NotificationRowView.class);
    target.mSecondHalf = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states_second_half, "field 'mSecondHalf'", NotificationRowView.class);
    Context context = source.getContext();
    // Both colors come from the source view's context, so they match its current theme. unbind
    // does not reset these int fields.
    target.mIconActiveColor = ContextCompat.getColor(context, R.color.icon_black_active);
    target.mIconInactiveColor = ContextCompat.getColor(context, R.color.icon_black_inactive);
  }

  @Override
  public void unbind() {
    NotificationsViewGroupMatchStates target = this.target;
    // Copying target into a local and nulling the field first means that a second call throws the
    // "Bindings already cleared." error instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mCheckBox = null;
    target.mGroupHeader = null;
    target.mKickOff = null;
    target.mHalfTime = null;
    target.mFullTime = null;
    target.mPenalties = null;
    target.mExtraTime = null;
    target.mSecondHalf = null;
  }
}
