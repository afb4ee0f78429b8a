/*
 * Shows the month of the calendar strip's position as a label that slides sideways when the
 * position crosses into another month or year. Two TextViews share the space: monthOne is the
 * visible label at x = 0 and monthTwo waits off-screen. setState writes the new month into
 * monthTwo, animates both, then swaps the references so monthOne again names the visible label.
 * Positions become dates by offsetting today from MatchListFragment.initialPage, using one static
 * Calendar that each helper resets before use.
 */
package com.daltelin.daltelin.ui.matchList.calendar.viewHolders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.main.MatchListFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Animated month label for the match list calendar
 */

public class MonthsView extends FrameLayout {

    private static final Calendar calendar = Calendar.getInstance();
    /**
     * Shared by all instances and overwritten by each constructor with the platform short
     * animation time.
     */
    private static int animationDuration;

    private TextView monthOne;
    private TextView monthTwo;
    /**
     * Updated only when the label changes, so it holds some position inside the shown month rather
     * than the latest one passed.
     */
    private int currentPosition = MatchListFragment.initialPage;

    public MonthsView(Context context) {
        this(context, null);
    }

    public MonthsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Width is zero until layout, so monthTwo's off-screen start is set here once the real
        // width is known.
        monthOne.setX(0);
        monthTwo.setX(getWidth());
    }

    private void initViews(final Context aContext) {
        final LayoutInflater inflater = (LayoutInflater) aContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.months_view, this);

        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        monthOne = (TextView) findViewById(R.id.monthsView_one);
        monthTwo = (TextView) findViewById(R.id.monthsView_two);

        monthOne.setText(formatMonth(MatchListFragment.initialPage));
    }

    public void setState(final int offSetPosition) {

        if (getMonthOfOffset(currentPosition) != getMonthOfOffset(offSetPosition)
                || getYearOfOffset(currentPosition) != getYearOfOffset(offSetPosition)) {

            // Moving forward, the new month enters from the right and the old one leaves to the
            // left; the other branch mirrors this.
            if (offSetPosition > currentPosition) {
                monthTwo.setX(getWidth());

                monthTwo.setText(formatMonth(offSetPosition));

                slideCurrentMonthOut(1);

            } else if (offSetPosition < currentPosition) {
                monthTwo.setX(-getWidth());

                monthTwo.setText(formatMonth(offSetPosition));

                slideCurrentMonthOut(0);
            }

            slideNewMonthIn();

            // After the swap monthOne is the label now sliding in, so the next change animates it
            // out.
            swapMonthViews();

            currentPosition = offSetPosition;
        }
    }

    private void slideNewMonthIn() {
        monthTwo.animate().setDuration(animationDuration).x(0);
    }

    private void slideCurrentMonthOut(final int direction) {
        monthOne.animate()
                .setDuration(animationDuration)
                .x(direction == 1 ? -getWidth() : getWidth());
    }

    private String formatMonth(int offset) {

        final Calendar currentDate = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, offset - MatchListFragment.initialPage);

        final boolean isSameYear = calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR);

        // The year is appended only when it differs from the current year, so a position reaching
        // into next year shows month plus year.
        return isSameYear ? calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                : String.format("%1$s %2$s",
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                calendar.get(Calendar.YEAR));
    }

    private int getMonthOfOffset(int offset) {

        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.add(Calendar.DAY_OF_MONTH, offset - MatchListFragment.initialPage);

        return calendar.get(Calendar.MONTH);
    }

    private int getYearOfOffset(int offset) {

        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.add(Calendar.DAY_OF_MONTH, offset - MatchListFragment.initialPage);

        return calendar.get(Calendar.YEAR);
    }

    private void swapMonthViews() {

        final TextView temp = monthOne;

        monthOne = monthTwo;

        monthTwo = temp;
    }
}
