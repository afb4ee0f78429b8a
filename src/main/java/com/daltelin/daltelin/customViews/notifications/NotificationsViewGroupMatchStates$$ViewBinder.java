/*
 * Connects the match-state notification group to its inflated layout: bind looks up six child
 * views by resource id, casts each to its field's declared type and stores it on the target, and
 * unbind clears those same six fields. The group's initialise calls ButterKnife.bind(this) right
 * after inflating its layout, so every id must already be in the view tree by then.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

// Generated code from Butter Knife. Do not modify!
public class NotificationsViewGroupMatchStates$$ViewBinder<T extends com.daltelin.daltelin.customViews.notifications.NotificationsViewGroupMatchStates> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field; the description string names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kick_off, "field 'mKickOff'");
    target.mKickOff = (NotificationRowView) finder.castView(view, R.id.kick_off, "field 'mKickOff'");
    view = finder.findRequiredView(source, R.id.half_time, "field 'mHalfTime'");
    target.mHalfTime = (NotificationRowView) finder.castView(view, R.id.half_time, "field 'mHalfTime'");
    view = finder.findRequiredView(source, R.id.second_half, "field 'mSecondHalf'");
    target.mSecondHalf = (NotificationRowView) finder.castView(view, R.id.second_half, "field 'mSecondHalf'");
    view = finder.findRequiredView(source, R.id.full_time, "field 'mFullTime'");
    target.mFullTime = (NotificationRowView) finder.castView(view, R.id.full_time, "field 'mFullTime'");
    view = finder.findRequiredView(source, R.id.match_state_notifications_view_header_row, "field 'groupHeader'");
    target.groupHeader = (FrameLayout) finder.castView(view, R.id.match_state_notifications_view_header_row, "field 'groupHeader'");
    view = finder.findRequiredView(source, R.id.match_state_notifications_view_header_check_box, "field 'mCheckBox'");
    target.mCheckBox = (CheckBox) finder.castView(view, R.id.match_state_notifications_view_header_check_box, "field 'mCheckBox'");
  }

  /**
   * Nulls every bound field so the target no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.mKickOff = null;
    target.mHalfTime = null;
    target.mSecondHalf = null;
    target.mFullTime = null;
    target.groupHeader = null;
    target.mCheckBox = null;
  }
}
