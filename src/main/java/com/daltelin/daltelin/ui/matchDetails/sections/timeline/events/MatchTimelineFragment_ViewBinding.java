/*
 * Assigns MatchTimelineFragment's two view fields from views found by id in the inflated layout
 * and sets them back to null on unbind.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class MatchTimelineFragment_ViewBinding implements Unbinder {
  private MatchTimelineFragment target;

  public MatchTimelineFragment_ViewBinding(MatchTimelineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_timeline_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.match_timeline_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    MatchTimelineFragment target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared so this binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
