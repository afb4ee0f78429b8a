/*
 * Binds ExploreSubRegionsFragment's RecyclerView and ContentManagerView fields to views found by
 * id in the given layout. unbind nulls both fields and the stored target.
 */
package com.daltelin.daltelin.ui.explore.subRegions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class ExploreSubRegionsFragment_ViewBinding implements Unbinder {
  private ExploreSubRegionsFragment target;

  public ExploreSubRegionsFragment_ViewBinding(ExploreSubRegionsFragment target,
      View source) {
    this.target = target;

    // Fails if the id is absent or has the wrong type; the quoted field name appears in that
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explore_sub_regions_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.explore_sub_regions_fragment_content_manager_view, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    ExploreSubRegionsFragment target = this.target;
    // Once cleared, any further unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
