/*
 * Binds the title TextView of a NotificationsView by its id and clears it on unbind; a layout
 * without that id fails at bind time instead of leaving the field null.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NotificationsView$$ViewBinder<T extends NotificationsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notifications_view_title, "field 'title'");
    target.title = finder.castView(view, R.id.notifications_view_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
