/*
 * Copies the seven views that TeamDetailsActivity's layout needs into its fields, and clears them
 * again. bind looks up each id in source through the Finder and then casts the view to the field's
 * declared type. The quoted field name is passed along with every lookup. unbind drops the
 * references so the activity no longer holds any view after it.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.notifications.NotificationsView;

public class TeamDetailsActivity$$ViewBinder<T extends TeamDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, so every one of these
   * seven ids must exist in the bound layout. The text such as "field 'mToolbar'" names the field
   * that failed, for both the lookup and the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.team_details_tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.team_details_tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.team_detail_activity_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.team_detail_activity_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.team_detail_activity_textView_name, "field 'mTeamName'");
    target.mTeamName = finder.castView(view, R.id.team_detail_activity_textView_name, "field 'mTeamName'");
    view = finder.findRequiredView(source, R.id.team_details_drawerLayout_notifications, "field 'mRightDrawer'");
    target.mRightDrawer = finder.castView(view, R.id.team_details_drawerLayout_notifications, "field 'mRightDrawer'");
    view = finder.findRequiredView(source, R.id.team_detail_activity_textView_competition, "field 'mCompetitionName'");
    target.mCompetitionName = finder.castView(view, R.id.team_detail_activity_textView_competition, "field 'mCompetitionName'");
    view = finder.findRequiredView(source, R.id.team_details_notificationsView, "field 'mNotificationsView'");
    target.mNotificationsView = finder.castView(view, R.id.team_details_notificationsView, "field 'mNotificationsView'");
  }

  /**
   * Nulls exactly the seven fields that bind assigned, so none of them may be used after unbinding
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTeamName = null;
    target.mRightDrawer = null;
    target.mCompetitionName = null;
    target.mNotificationsView = null;
  }
}
