/*
 * Binds NotificationsView to its layout: a title text; rows for goals, video highlights and
 * substitutions; and the grouped cards, line-up and match-state views. Two buttons are wired so
 * that their clicks call onAllClick and onNoneClick on the target. The binding keeps both button
 * views so that unbind can null the seven fields and then remove both listeners. unbind works once
 * and throws on any later call.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class NotificationsView_ViewBinding implements Unbinder {
  private NotificationsView target;

  /**
   * Held only to detach their click listeners in unbind, since the target has no fields for these
   * buttons.
   */
  private View allButtonView;
  private View noneButtonView;

  public NotificationsView_ViewBinding(final NotificationsView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.notifications_view_title, "field 'title'", TextView.class);
    target.mGoals = Utils.findRequiredViewAsType(source, R.id.notifications_view_goals, "field 'mGoals'", NotificationRowView.class);
    target.mVideoHighlights = Utils.findRequiredViewAsType(source, R.id.notifications_view_video_highlights, "field 'mVideoHighlights'", NotificationRowView.class);
    target.mCards = Utils.findRequiredViewAsType(source, R.id.notifications_view_cards, "field 'mCards'", NotificationsViewGroupCards.class);
    target.mLineups = Utils.findRequiredViewAsType(source, R.id.notifications_view_lineups, "field 'mLineups'", NotificationsViewGroupLineUps.class);
    target.mSubstitutions = Utils.findRequiredViewAsType(source, R.id.notifications_view_substitutions, "field 'mSubstitutions'", NotificationRowView.class);
    target.mMatchStates = Utils.findRequiredViewAsType(source, R.id.notifications_view_match_states, "field 'mMatchStates'", NotificationsViewGroupMatchStates.class);
    view = Utils.findRequiredView(source, R.id.notifications_view_view_button_all, "method 'onAllClick'");
    this.allButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
    // The local view variable is reused for both buttons, so the all button had to be stored in
    // its field before this lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.notifications_view_view_button_none, "method 'onNoneClick'");
    this.noneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mGoals = null;
    target.mVideoHighlights = null;
    target.mCards = null;
    target.mLineups = null;
    target.mSubstitutions = null;
    target.mMatchStates = null;

    // The listeners are removed after the target fields are nulled. Each listener refers only to
    // the target captured in the constructor, so this order does not affect them.
    this.allButtonView.setOnClickListener(null);
    this.allButtonView = null;
    this.noneButtonView.setOnClickListener(null);
    this.noneButtonView = null;
  }
}
