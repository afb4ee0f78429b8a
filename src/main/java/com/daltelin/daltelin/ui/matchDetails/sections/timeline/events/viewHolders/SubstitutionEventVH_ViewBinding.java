/*
 * Wires a SubstitutionEventVH. It looks up the two timeline dividers, the subhead, the player-on
 * name and the comments counter, then puts debounced click listeners on the counter and on the
 * card view, each calling onCardClick. A lookup throws if its id is absent from the source layout
 * or has the wrong type. unbind nulls the holder's fields and detaches both listeners, and it may
 * run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SubstitutionEventVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as released.
   */
  private SubstitutionEventVH target;

  private View viewCommentsCounter;

  private View viewCard;

  public SubstitutionEventVH_ViewBinding(final SubstitutionEventVH target, View source) {
    this.target = target;

    View view;
    // The dividers are used as plain Views, so no type check is needed.
    target.mTopLine = Utils.findRequiredView(source, R.id.divider_timeline_top, "field 'mTopLine'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.divider_timeline_bottom, "field 'mBottomLine'");
    target.mSubhead = Utils.findRequiredViewAsType(source, R.id.substitution_event_vh_subhead, "field 'mSubhead'", TextView.class);
    target.mPlayerOnName = Utils.findRequiredViewAsType(source, R.id.substitution_event_vh_player_on_name, "field 'mPlayerOnName'", TextView.class);
    // One lookup serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.substitution_event_vh_comments_counter, "field 'mCommentsCounter' and method 'onCardClick'");
    target.mCommentsCounter = Utils.castView(view, R.id.substitution_event_vh_comments_counter, "field 'mCommentsCounter'", TextView.class);
    viewCommentsCounter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    // The card is only a click target, not a field, so it is held here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.substitution_event_vh_card_view, "method 'onCardClick'");
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubstitutionEventVH target = this.target;
    // Fails on a repeated unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLine = null;
    target.mBottomLine = null;
    target.mSubhead = null;
    target.mPlayerOnName = null;
    target.mCommentsCounter = null;

    // Detaching the listeners means the views no longer keep the anonymous listeners or the target
    // they capture.
    viewCommentsCounter.setOnClickListener(null);
    viewCommentsCounter = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
  }
}
