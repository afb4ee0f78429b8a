/*
 * Fills a SelectPlayerViewHolder's name, number and divider fields from the row view. It routes
 * clicks on the row's root layout to onClick, through a listener that filters rapid repeated
 * clicks. unbind clears the three fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectPlayerViewHolder_ViewBinding implements Unbinder {
  private SelectPlayerViewHolder target;

  private View rootLayoutView;

  public SelectPlayerViewHolder_ViewBinding(final SelectPlayerViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_name, "field 'mName'", TextView.class);
    // The divider is used only for its visibility, so it is looked up as a plain View without a
    // type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_number, "field 'mNumber'", TextView.class);
    // The description string names the method in the error raised when this id is missing.
    view = Utils.findRequiredView(source, R.id.select_player_view_holder_rootLayout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDivider = null;
    target.mNumber = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
