/*
 * Assigns the recycler view and content manager of a TeamMatchesFragment from the inflated layout,
 * and nulls both on unbind. The fragment's onFailure checks mContentManagerView for null, so this
 * clearing keeps it from showing an error after the view is gone. Unbinding twice throws
 * IllegalStateException.
 */
package com.daltelin.daltelin.ui.teamDetails.matches;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class TeamMatchesFragment_ViewBinding implements Unbinder {
  private TeamMatchesFragment target;

  public TeamMatchesFragment_ViewBinding(TeamMatchesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_matches_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.team_matches_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    TeamMatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
