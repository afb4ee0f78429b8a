/*
 * Looks up the calendar's months view, day-strip RecyclerView and circle indicator in the source
 * view and assigns them to the CalendarView's fields. A lookup throws if an id is missing or of
 * the wrong type. unbind nulls the three fields and refuses a second call. No listeners are
 * attached here, so unbind has none to clear.
 */
package com.daltelin.daltelin.ui.matchList.calendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.calendar.viewHolders.MonthsView;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    target.mMonthsView = Utils.findRequiredViewAsType(source, R.id.calendar_view_months_view, "field 'mMonthsView'", MonthsView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendarView_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.calendarView_circle_indicator, "field 'mCircleIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    CalendarView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthsView = null;
    target.mRecyclerView = null;
    target.mCircleIndicator = null;
  }
}
