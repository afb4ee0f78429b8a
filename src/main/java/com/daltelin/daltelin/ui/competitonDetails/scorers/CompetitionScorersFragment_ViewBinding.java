/*
 * Wires CompetitionScorersFragment's two view fields to views found by id under the given root,
 * and clears them on unbind. Each lookup fails with an error naming the field if the id is missing
 * or the view has another type.
 */
package com.daltelin.daltelin.ui.competitonDetails.scorers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class CompetitionScorersFragment_ViewBinding implements Unbinder {
  private CompetitionScorersFragment target;

  public CompetitionScorersFragment_ViewBinding(CompetitionScorersFragment target, View source) {
    this.target = target;

    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.competition_scorers_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.competition_scorers_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionScorersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    this.target = null;

    target.mContentManagerView = null;
    target.mRecyclerView = null;
  }
}
