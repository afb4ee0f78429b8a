/*
 * Fills PollResultsView's bound fields from the inflated tree. The four bar and edge views are
 * looked up as plain Views, and the foreground is checked to be an ImageView. The duration comes
 * from the platform config_longAnimTime integer in the context's resources. ButterKnife's required
 * lookups fail with the quoted field name when an id is absent.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PollResultsView_ViewBinding implements Unbinder {
  private PollResultsView target;

  public PollResultsView_ViewBinding(PollResultsView target, View source) {
    this.target = target;

    target.mEndSideView = Utils.findRequiredView(source, R.id.poll_results_view_end, "field 'mEndSideView'");
    target.mStartSideView = Utils.findRequiredView(source, R.id.poll_results_view_start, "field 'mStartSideView'");
    target.mEndSideEdgeView = Utils.findRequiredView(source, R.id.poll_results_view_end_edge, "field 'mEndSideEdgeView'");
    target.mStartSideEdgeView = Utils.findRequiredView(source, R.id.poll_results_view_start_edge, "field 'mStartSideEdgeView'");
    target.mGraphForeground = Utils.findRequiredViewAsType(source, R.id.poll_results_foreground_drawable, "field 'mGraphForeground'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDurationAnimationLong = res.getInteger(android.R.integer.config_longAnimTime);
  }

  @Override
  public void unbind() {
    // Clears the target first, so calling unbind again throws. It then nulls the five view fields,
    // while the int duration stays set on the view.
    PollResultsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEndSideView = null;
    target.mStartSideView = null;
    target.mEndSideEdgeView = null;
    target.mStartSideEdgeView = null;
    target.mGraphForeground = null;
  }
}
