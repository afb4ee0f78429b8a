/*
 * Connects ContributeGoalFragment's fields to its layout: it finds the RecyclerView by ID and
 * resolves the two dimensions to pixel sizes from the view's resources.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeGoalFragment_ViewBinding implements Unbinder {
  private ContributeGoalFragment target;

  public ContributeGoalFragment_ViewBinding(ContributeGoalFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or if the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contribute_goal_player_rv, "field 'mRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mButtonsHeight = res.getDimensionPixelSize(R.dimen.contribute_goal_buttons_height);
    target.mRVVerticalPadding = res.getDimensionPixelSize(R.dimen.list_vertical_padding);
  }

  @Override
  public void unbind() {
    ContributeGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw. Only the RecyclerView is released; the
    // two int dimensions keep their values.
    this.target = null;

    target.mRecyclerView = null;
  }
}
