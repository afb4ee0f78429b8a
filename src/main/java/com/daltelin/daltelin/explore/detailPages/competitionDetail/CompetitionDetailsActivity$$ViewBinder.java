/*
 * Links the four view fields of CompetitionDetailsActivity to the layout. bind looks up each id in
 * the source, casts it and stores it on the target, and unbind sets the same fields back to null
 * so the activity no longer holds the views.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class CompetitionDetailsActivity$$ViewBinder<T extends com.daltelin.daltelin.explore.detailPages.competitionDetail.CompetitionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error, so each id must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.competition_detail_activity_competition_name, "field 'mCompetitionName'");
    target.mCompetitionName = finder.castView(view, R.id.competition_detail_activity_competition_name, "field 'mCompetitionName'");
    view = finder.findRequiredView(source, R.id.competition_detail_activity_sub_region, "field 'mCompetitionRegion'");
    target.mCompetitionRegion = finder.castView(view, R.id.competition_detail_activity_sub_region, "field 'mCompetitionRegion'");
    view = finder.findRequiredView(source, R.id.competition_detail_activity_flag, "field 'mCompetitionFlag'");
    target.mCompetitionFlag = finder.castView(view, R.id.competition_detail_activity_flag, "field 'mCompetitionFlag'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mCompetitionName = null;
    target.mCompetitionRegion = null;
    target.mCompetitionFlag = null;
  }
}
