/*
 * Assigns PenaltyEventVH's view fields by id and attaches click listeners to the comment counter
 * and the card view, both calling onCardClick. unbind nulls every field and removes both
 * listeners.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PenaltyEventVH_ViewBinding implements Unbinder {
  private PenaltyEventVH target;

  /**
   * Held only so unbind can remove the listeners they were given.
   */
  private View commentsCounterView;
  private View cardView;

  public PenaltyEventVH_ViewBinding(final PenaltyEventVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the row layout; the quoted text names the field
    // in that error.
    target.mTopLine = Utils.findRequiredView(source, R.id.divider_timeline_top, "field 'mTopLine'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.divider_timeline_bottom, "field 'mBottomLine'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.penalty_event_vh_image, "field 'mImage'", ImageView.class);
    target.mSubhead = Utils.findRequiredViewAsType(source, R.id.penalty_event_vh_subhead, "field 'mSubhead'", TextView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.penalty_event_vh_player_name, "field 'mPlayerName'", TextView.class);
    // The counter is both a field and a click target, so it is found once, cast to TextView, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.penalty_event_vh_comments_counter, "field 'mCommentsCounter' and method 'onCardClick'");
    target.mCommentsCounter = Utils.castView(view, R.id.penalty_event_vh_comments_counter, "field 'mCommentsCounter'", TextView.class);
    commentsCounterView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself, so
    // a double tap does not open two discussion screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick();
      }
    });
    // The card view has no field; it only receives the listener.
    view = Utils.findRequiredView(source, R.id.penalty_event_vh_card_view, "method 'onCardClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PenaltyEventVH target = this.target;
    // A second unbind throws; target is nulled first so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLine = null;
    target.mBottomLine = null;
    target.mImage = null;
    target.mSubhead = null;
    target.mPlayerName = null;
    target.mCommentsCounter = null;

    // Listeners are removed before the references are dropped.
    commentsCounterView.setOnClickListener(null);
    commentsCounterView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
