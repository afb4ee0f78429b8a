/*
 * Binds ExploreCompetitionsFragment's two view fields by looking up their ids in the inflated
 * layout. unbind clears both fields along with the stored target.
 */
package com.daltelin.daltelin.ui.explore.competitions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class ExploreCompetitionsFragment_ViewBinding implements Unbinder {
  private ExploreCompetitionsFragment target;

  public ExploreCompetitionsFragment_ViewBinding(ExploreCompetitionsFragment target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a RecyclerView; the quoted field name is used
    // in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explore_competitions_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.explore_competitions_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    ExploreCompetitionsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
