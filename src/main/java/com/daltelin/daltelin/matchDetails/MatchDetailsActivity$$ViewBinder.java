/*
 * Fills the view fields of a match details screen from a layout source, and later clears them.
 * bind looks up each view by id with the finder, casts it to the field's type and assigns it
 * straight into the target. unbind sets the same fifteen fields back to null. bind must run before
 * the target reads any of these fields, and after unbind they stay null until bind runs again.
 */
package com.daltelin.daltelin.matchDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

/**
 * T is bounded by the screen class, so this binder also serves its subclasses. The fields are
 * assigned directly, so they cannot be private on the target.
 */
public class MatchDetailsActivity$$ViewBinder<T extends com.daltelin.daltelin.matchDetails.MatchDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, such as an activity or a view root. The local view is
   * reused for every lookup, so each cast must follow its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field follows the same two steps: findRequiredView fails when the id is absent from
    // the source, and castView converts the found view to the field's declared type. The quoted
    // description names the field in either failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.match_details_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.match_details_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.match_details_tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.match_details_tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.match_details_textView_score_home, "field 'mScoreHome'");
    target.mScoreHome = finder.castView(view, R.id.match_details_textView_score_home, "field 'mScoreHome'");
    view = finder.findRequiredView(source, R.id.match_details_textView_score_away, "field 'mScoreAway'");
    target.mScoreAway = finder.castView(view, R.id.match_details_textView_score_away, "field 'mScoreAway'");
    view = finder.findRequiredView(source, R.id.match_details_textView_match_state, "field 'mMatchState'");
    target.mMatchState = finder.castView(view, R.id.match_details_textView_match_state, "field 'mMatchState'");
    view = finder.findRequiredView(source, R.id.match_details_textView_fixture_time, "field 'mFixtureTime'");
    target.mFixtureTime = finder.castView(view, R.id.match_details_textView_fixture_time, "field 'mFixtureTime'");
    view = finder.findRequiredView(source, R.id.match_details_textView_team_name_home, "field 'mTeamNameHome'");
    target.mTeamNameHome = finder.castView(view, R.id.match_details_textView_team_name_home, "field 'mTeamNameHome'");
    view = finder.findRequiredView(source, R.id.match_details_textView_team_name_away, "field 'mTeamNameAway'");
    target.mTeamNameAway = finder.castView(view, R.id.match_details_textView_team_name_away, "field 'mTeamNameAway'");
    view = finder.findRequiredView(source, R.id.match_details_textView_aggregate_score_home, "field 'mAggregateScoreHome'");
    target.mAggregateScoreHome = finder.castView(view, R.id.match_details_textView_aggregate_score_home, "field 'mAggregateScoreHome'");
    view = finder.findRequiredView(source, R.id.match_details_textView_aggregate_score_away, "field 'mAggregateScoreAway'");
    target.mAggregateScoreAway = finder.castView(view, R.id.match_details_textView_aggregate_score_away, "field 'mAggregateScoreAway'");
    view = finder.findRequiredView(source, R.id.match_details_textView_penalties_score_home, "field 'mPenaltiesScoreHome'");
    target.mPenaltiesScoreHome = finder.castView(view, R.id.match_details_textView_penalties_score_home, "field 'mPenaltiesScoreHome'");
    view = finder.findRequiredView(source, R.id.match_details_textView_penalties_score_away, "field 'mPenaltiesScoreAway'");
    target.mPenaltiesScoreAway = finder.castView(view, R.id.match_details_textView_penalties_score_away, "field 'mPenaltiesScoreAway'");
    // The drawer id is looked up under the prefix it has in the layout resources, so renaming it
    // there means changing it here as well.
    view = finder.findRequiredView(source, R.id.match_list_fragment_drawerLayout_notification_filters, "field 'mRightDrawer'");
    target.mRightDrawer = finder.castView(view, R.id.match_list_fragment_drawerLayout_notification_filters, "field 'mRightDrawer'");
    view = finder.findRequiredView(source, R.id.match_details_activity_notification_filters_view, "field 'mNotificationsView'");
    target.mNotificationsView = finder.castView(view, R.id.match_details_activity_notification_filters_view, "field 'mNotificationsView'");
  }

  /**
   * Clearing each reference lets the target drop its hold on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mScoreHome = null;
    target.mScoreAway = null;
    target.mMatchState = null;
    target.mFixtureTime = null;
    target.mTeamNameHome = null;
    target.mTeamNameAway = null;
    target.mAggregateScoreHome = null;
    target.mAggregateScoreAway = null;
    target.mPenaltiesScoreHome = null;
    target.mPenaltiesScoreAway = null;
    target.mRightDrawer = null;
    target.mNotificationsView = null;
  }
}
