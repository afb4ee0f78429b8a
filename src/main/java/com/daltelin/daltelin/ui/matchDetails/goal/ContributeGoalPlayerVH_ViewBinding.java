/*
 * Connects the four TextViews of ContributeGoalPlayerVH to the row layout by ID. Each lookup
 * throws if the view is missing or is not a TextView.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeGoalPlayerVH_ViewBinding implements Unbinder {
  private ContributeGoalPlayerVH target;

  public ContributeGoalPlayerVH_ViewBinding(ContributeGoalPlayerVH target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_number, "field 'mNumber'", TextView.class);
    target.mScorerOrAssisterLabel = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_scorer_label, "field 'mScorerOrAssisterLabel'", TextView.class);
    target.mOwnGoalLabel = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_vh_og_label, "field 'mOwnGoalLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ContributeGoalPlayerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw IllegalStateException. All four view
    // fields are nulled, so the holder must not be bound again after this.
    this.target = null;

    target.mName = null;
    target.mNumber = null;
    target.mScorerOrAssisterLabel = null;
    target.mOwnGoalLabel = null;
  }
}
