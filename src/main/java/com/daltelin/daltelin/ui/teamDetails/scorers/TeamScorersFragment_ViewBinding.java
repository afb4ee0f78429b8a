/*
 * Binds TeamScorersFragment's content manager view and recycler view to views found by id in a
 * given root, and clears them later. Construct it once the layout is inflated, and call unbind
 * once, when that layout is torn down.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class TeamScorersFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is nulled in unbind, which makes a second unbind call throw.
   */
  private TeamScorersFragment target;

  @UiThread
  public TeamScorersFragment_ViewBinding(TeamScorersFragment target, View source) {
    this.target = target;

    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.team_scorers_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_scorers_fragment_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScorersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentManagerView = null;
    target.mRecyclerView = null;
  }
}
