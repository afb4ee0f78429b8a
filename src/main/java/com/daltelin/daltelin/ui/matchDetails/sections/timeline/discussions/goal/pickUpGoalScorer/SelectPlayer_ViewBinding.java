/*
 * Attaches SelectPlayer's toolbar, tab layout, pager and own-goal message to its fields. It makes
 * the not-in-the-list view call onNotInTheList, through a listener that filters rapid repeated
 * clicks. unbind clears those four fields and the listener, and throws IllegalStateException if
 * called again.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectPlayer_ViewBinding implements Unbinder {
  private SelectPlayer target;

  private View notInTheListView;

  public SelectPlayer_ViewBinding(final SelectPlayer target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has another type, so the activity layout
    // must contain all four views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.select_player_activity_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mOwnGoalMessage = Utils.findRequiredViewAsType(source, R.id.select_player_fragment_own_goal_message, "field 'mOwnGoalMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notInTheList, "method 'onNotInTheList'");
    // The clicked view is kept so that unbind can remove the listener from it.
    notInTheListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInTheList();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mOwnGoalMessage = null;

    notInTheListView.setOnClickListener(null);
    notInTheListView = null;
  }
}
