/*
 * Fills the four view fields of MatchListFragment by looking each one up by ID in the given root
 * view and casting it to its type. unbind clears all four again.
 */
package com.daltelin.daltelin.ui.matchList.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.calendar.CalendarView;
import com.daltelin.daltelin.ui.matchList.vidiprinter.customViews.VidiprinterView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MatchListFragment_ViewBinding implements Unbinder {
  private MatchListFragment target;

  public MatchListFragment_ViewBinding(MatchListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a wrong view type fails here instead of leaving
    // a null field.
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_panel_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.match_list_fragment_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.match_list_fragment_calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mVidiprinterView = Utils.findRequiredViewAsType(source, R.id.match_list_fragment_vidiprinterView, "field 'mVidiprinterView'", VidiprinterView.class);
  }

  @Override
  public void unbind() {
    MatchListFragment target = this.target;
    // A binding can be cleared only once. The target is dropped before the fields are nulled, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mViewPager = null;
    target.mCalendarView = null;
    target.mVidiprinterView = null;
  }
}
