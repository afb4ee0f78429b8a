/*
 * Binds the three card option rows, the header row and the group checkbox of a
 * NotificationsViewGroupCards to its fields, and nulls all five on unbind. Every lookup is
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NotificationsViewGroupCards$$ViewBinder<T extends NotificationsViewGroupCards> implements ButterKnife.ViewBinder<T> {
  /**
   * The three rows are cast to NotificationRowView, so their ids must refer to that view type in
   * the cards layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yellow_card, "field 'mYellowCard'");
    target.mYellowCard = finder.castView(view, R.id.yellow_card, "field 'mYellowCard'");
    view = finder.findRequiredView(source, R.id.second_yellow_card, "field 'mSecondYellowCard'");
    target.mSecondYellowCard = finder.castView(view, R.id.second_yellow_card, "field 'mSecondYellowCard'");
    view = finder.findRequiredView(source, R.id.red_card, "field 'mRedCard'");
    target.mRedCard = finder.castView(view, R.id.red_card, "field 'mRedCard'");
    view = finder.findRequiredView(source, R.id.card_notifications_view_header_row, "field 'groupHeader'");
    target.groupHeader = finder.castView(view, R.id.card_notifications_view_header_row, "field 'groupHeader'");
    view = finder.findRequiredView(source, R.id.card_notifications_view_header_check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.card_notifications_view_header_check_box, "field 'mCheckBox'");
  }

  /**
   * Clearing the fields drops the view references; the group's methods dereference these fields,
   * so they would hit nulls after this.
   */
  @Override public void unbind(T target) {
    target.mYellowCard = null;
    target.mSecondYellowCard = null;
    target.mRedCard = null;
    target.groupHeader = null;
    target.mCheckBox = null;
  }
}
