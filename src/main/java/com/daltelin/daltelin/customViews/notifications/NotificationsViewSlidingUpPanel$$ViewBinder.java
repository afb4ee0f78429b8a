/*
 * Links the sliding-up panel to its inflated layout: bind finds the required header and body views
 * by id, casts them to TextView and FrameLayout and stores them on the target, and unbind clears
 * both fields.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

// Generated code from Butter Knife. Do not modify!
public class NotificationsViewSlidingUpPanel$$ViewBinder<T extends com.daltelin.daltelin.customViews.notifications.NotificationsViewSlidingUpPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mHeader = (TextView) finder.castView(view, R.id.header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.body, "field 'mBody'");
    target.mBody = (FrameLayout) finder.castView(view, R.id.body, "field 'mBody'");
  }

  @Override public void unbind(T target) {
    target.mHeader = null;
    target.mBody = null;
  }
}
