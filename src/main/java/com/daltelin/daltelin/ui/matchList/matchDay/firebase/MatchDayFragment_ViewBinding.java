/*
 * Fills the recycler view and content manager fields of MatchDayFragment by ID from the root view,
 * and copies the short animation time from the resources. unbind nulls only the two view fields
 * and leaves the integer as it is.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class MatchDayFragment_ViewBinding implements Unbinder {
  private MatchDayFragment target;

  public MatchDayFragment_ViewBinding(MatchDayFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_day_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.match_day_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    Context context = source.getContext();
    // The value is read through the root view's context, in milliseconds.
    target.mMediumDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  public void unbind() {
    MatchDayFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentManagerView = null;
  }
}
