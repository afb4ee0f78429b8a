/*
 * Shows one day cell of a horizontal calendar strip. The adapter position becomes a date by
 * offsetting today by the position's distance from MatchListFragment.initialPage. The cell shows
 * that date's day number and weekday initial, marks the number selected, and colours it by whether
 * the date is today or later.
 */
package com.daltelin.daltelin.ui.matchList.calendar.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.main.MatchListFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Holder for calendar items
 */

public class CalendarItemVH extends RecyclerView.ViewHolder {

    @BindView(R.id.calendar_view_item_textView_day_number)
    TextView mDayNumber;

    @BindView(R.id.calendar_view_item_textView_day_name)
    TextView mDayName;

    @BindColor(R.color.calendar_widget_day_number_past)
    int mPastDayColor;

    @BindColor(R.color.calendar_widget_day_number_present_and_future)
    int mPresentAndFutureDayColor;

    public CalendarItemVH(final View itemView) {
        super(itemView);
        // Fills the annotated views and colours, which every later method reads, so bindDay relies
        // on construction having finished.
        ButterKnife.bind(this, itemView);
    }

    public void bindDay(int dayPosition, int selectedDay) {
        mDayNumber.setSelected(dayPosition == selectedDay);

        final Calendar calendar = Calendar.getInstance();

        //Increment/decrement accordingly from current day
        final int daysToAddOrSubtract = dayPosition - MatchListFragment.initialPage;

        calendar.add(Calendar.DAY_OF_MONTH, daysToAddOrSubtract);

        mDayNumber.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        mDayName.setText(getDayInitial(calendar));

        //Set color of number depending on whether the day is current/future or past
        if (isPresentOrFuture(calendar)) {
            mDayNumber.setTextColor(mPresentAndFutureDayColor);
        } else {
            mDayNumber.setTextColor(mPastDayColor);
        }
    }

    private boolean isPresentOrFuture(Calendar date) {
        final int selectedYear = date.get(Calendar.YEAR);
        final int selectedDayOfYear = date.get(Calendar.DAY_OF_YEAR);

        final Calendar calendarNow = Calendar.getInstance();
        final int currentYear = calendarNow.get(Calendar.YEAR);
        final int currentDayOfYear = calendarNow.get(Calendar.DAY_OF_YEAR);

        // Day of year is padded to three digits so the joined number orders correctly: day 9 ends
        // in 009 and sorts below day 300. Any later year always wins because the suffix width is
        // fixed. Time of day is ignored, so today counts as present.
        final String selectedDate = String.valueOf(selectedYear) + String.format(Locale.US, "%03d", selectedDayOfYear);
        final String currentDate = String.valueOf(currentYear) + String.format(Locale.US, "%03d", currentDayOfYear);

        //Compare current and selected date Strings concatenating year and zero-padded day of year.
        final int selectedDateNumber = Integer.valueOf(selectedDate);
        final int currentDateNumber = Integer.valueOf(currentDate);

        return selectedDateNumber >= currentDateNumber;
    }

    private String getDayInitial(Calendar date) {
        // Takes the first character of the locale's short weekday name.
        return date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()).substring(0, 1);
    }
}
