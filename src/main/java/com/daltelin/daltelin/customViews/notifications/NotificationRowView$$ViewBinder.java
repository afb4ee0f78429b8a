/*
 * Binds the four child views of a NotificationRowView to its package-visible fields by looking
 * each one up by id in the given source, and clears them again on unbind. Every lookup uses
 * findRequiredView, so a layout lacking one of these ids fails during binding instead of leaving a
 * field null.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NotificationRowView$$ViewBinder<T extends NotificationRowView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and then cast to the field's declared type; the description string names
   * the field in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notification_row_view_switch, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.notification_row_view_switch, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.notification_row_view_notification_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.notification_row_view_notification_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.notification_row_view_rootLayout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.notification_row_view_rootLayout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.notification_row_view_notification_display_name, "field 'notificationDisplayName'");
    target.notificationDisplayName = finder.castView(view, R.id.notification_row_view_notification_display_name, "field 'notificationDisplayName'");
  }

  @Override public void unbind(T target) {
    target.mCheckBox = null;
    target.mIcon = null;
    target.mRootLayout = null;
    target.notificationDisplayName = null;
  }
}
