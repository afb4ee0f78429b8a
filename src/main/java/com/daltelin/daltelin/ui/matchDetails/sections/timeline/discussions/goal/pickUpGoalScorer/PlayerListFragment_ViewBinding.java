/*
 * Looks up the fragment's player RecyclerView in the inflated view and stores it on the fragment.
 * unbind nulls it again and throws IllegalStateException on a second call.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PlayerListFragment_ViewBinding implements Unbinder {
  private PlayerListFragment target;

  public PlayerListFragment_ViewBinding(PlayerListFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
