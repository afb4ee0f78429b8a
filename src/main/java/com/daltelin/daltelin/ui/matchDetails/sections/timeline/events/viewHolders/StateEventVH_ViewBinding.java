/*
 * Fills a StateEventVH's state text, image and comments counter from the source view, and wires
 * the counter and the card view so that a click on either calls the holder's onCardClick. The
 * required lookups throw if an id is missing or of the wrong type, and the quoted field names go
 * into that error message. unbind reverses the work and may run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class StateEventVH_ViewBinding implements Unbinder {
  private StateEventVH target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewCommentsCounter;

  private View viewRoot;

  public StateEventVH_ViewBinding(final StateEventVH target, View source) {
    this.target = target;

    View view;
    target.mState = Utils.findRequiredViewAsType(source, R.id.state_event_vh_state, "field 'mState'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.state_event_vh_image, "field 'mImage'", ImageView.class);
    // One lookup serves both as a field and as a click target, so the description names both.
    view = Utils.findRequiredView(source, R.id.state_event_vh_comments_counter, "field 'mCommentsCounter' and method 'onCardClick'");
    target.mCommentsCounter = Utils.castView(view, R.id.state_event_vh_comments_counter, "field 'mCommentsCounter'", TextView.class);
    viewCommentsCounter = view;
    // The debounced listener keeps rapid repeated taps on the counter or the card from calling
    // onCardClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.state_event_vh_card_view, "method 'onCardClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    StateEventVH target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mState = null;
    target.mImage = null;
    target.mCommentsCounter = null;

    // The listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    viewCommentsCounter.setOnClickListener(null);
    viewCommentsCounter = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
