/*
 * Binds the RecyclerView and the ContentManagerView of MatchDetailsTable by id and type, and nulls
 * both fields again on unbind. A second unbind throws IllegalStateException.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.table;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class MatchDetailsTable_ViewBinding implements Unbinder {
  private MatchDetailsTable target;

  public MatchDetailsTable_ViewBinding(MatchDetailsTable target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.league_table_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.league_table_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    MatchDetailsTable target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
