/*
 * Finds each view of the match details layout inside source and assigns it to the corresponding
 * field of a MatchDetailsActivity, and releases those references in unbind. Binding happens
 * entirely inside the constructor, so the activity's view fields are usable as soon as it returns.
 * unbind must follow the constructor and can succeed only once, since it clears the stored target
 * and throws when it finds it already cleared.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.matchDetails.contributing.FabsView;

public class MatchDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept for unbind. Being null means the bindings have been cleared, and
   * unbind relies on that to detect a repeat call.
   */
  private MatchDetailsActivity target;

  /**
   * All nineteen fields are bound through required lookups. A missing id or a view of another
   * class makes ButterKnife throw, with the quoted field name in the message, so a mismatch
   * between layout and activity shows up while the screen is being created.
   */
  public MatchDetailsActivity_ViewBinding(MatchDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFabsView = Utils.findRequiredViewAsType(source, R.id.match_details_fabs_view, "field 'mFabsView'", FabsView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.match_details_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_match_details, "field 'mTabLayout'", TabLayout.class);
    target.mScoreHome = Utils.findRequiredViewAsType(source, R.id.match_details_textView_score_home, "field 'mScoreHome'", TextView.class);
    target.mScoreAway = Utils.findRequiredViewAsType(source, R.id.match_details_textView_score_away, "field 'mScoreAway'", TextView.class);
    target.mMatchState = Utils.findRequiredViewAsType(source, R.id.match_details_textView_match_state, "field 'mMatchState'", TextView.class);
    target.mFixtureTime = Utils.findRequiredViewAsType(source, R.id.match_details_textView_fixture_time, "field 'mFixtureTime'", TextView.class);
    target.mTeamNameHome = Utils.findRequiredViewAsType(source, R.id.match_details_textView_team_name_home, "field 'mTeamNameHome'", TextView.class);
    target.mTeamNameAway = Utils.findRequiredViewAsType(source, R.id.match_details_textView_team_name_away, "field 'mTeamNameAway'", TextView.class);
    target.mAggregateScoreHome = Utils.findRequiredViewAsType(source, R.id.match_details_textView_aggregate_score_home, "field 'mAggregateScoreHome'", TextView.class);
    target.mAggregateScoreAway = Utils.findRequiredViewAsType(source, R.id.match_details_textView_aggregate_score_away, "field 'mAggregateScoreAway'", TextView.class);
    target.mPenaltiesScoreHome = Utils.findRequiredViewAsType(source, R.id.match_details_textView_penalties_score_home, "field 'mPenaltiesScoreHome'", TextView.class);
    target.mPenaltiesScoreAway = Utils.findRequiredViewAsType(source, R.id.match_details_textView_penalties_score_away, "field 'mPenaltiesScoreAway'", TextView.class);
    target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.match_list_fragment_drawerLayout_notification_filters, "field 'mRightDrawer'", DrawerLayout.class);
    target.mNotificationsView = Utils.findRequiredViewAsType(source, R.id.match_details_activity_notification_filters_view, "field 'mNotificationsView'", NotificationsView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.match_details_activity_error_view, "field 'mErrorView'", ErrorView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.match_details_activity_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.match_details_activity_content, "field 'mMainContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchDetailsActivity target = this.target;
    // Reading the field into a local and then clearing it means a second unbind throws here
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the view tree after teardown. Any
    // later access from the activity reads null, not a stale view.
    target.mToolbar = null;
    target.mFabsView = null;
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
    target.mErrorView = null;
    target.mProgressBar = null;
    target.mMainContent = null;
  }
}
