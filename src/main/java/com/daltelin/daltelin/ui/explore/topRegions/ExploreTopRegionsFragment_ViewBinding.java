/*
 * Sets the fragment's two view fields from the inflated layout and clears them again on unbind.
 * ButterKnife.bind creates one of these per view, and the fragment keeps it as its Unbinder.
 */
package com.daltelin.daltelin.ui.explore.topRegions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class ExploreTopRegionsFragment_ViewBinding implements Unbinder {
  private ExploreTopRegionsFragment target;

  public ExploreTopRegionsFragment_ViewBinding(ExploreTopRegionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. A layout without either view fails here, at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explore_top_regions_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.explore_regions_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
  }

  @Override
  public void unbind() {
    ExploreTopRegionsFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
