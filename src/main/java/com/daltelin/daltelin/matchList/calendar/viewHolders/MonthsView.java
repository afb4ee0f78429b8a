/*
 * Shows a month label that slides sideways when the selected calendar position moves into a
 * different month. Positions are day offsets from today, with 5000 meaning today. Two TextViews
 * take turns: one sits at x = 0 and the other waits one width off to a side. setState places the
 * waiting label on the side the selection moved toward and animates both labels. It then swaps the
 * two references, so mShownMonth always names the label now at 0.
 */
package com.daltelin.daltelin.matchList.calendar.viewHolders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;

import java.util.Calendar;
import java.util.Locale;

public class MonthsView extends FrameLayout {

    /**
     * Shared by every instance; each helper resets it to the current time before adding its
     * offset, so no earlier offset carries over.
     */
    private static final Calendar mCalendar = Calendar.getInstance();

    /**
     * Static, so the value read by the most recently constructed instance applies to all of them.
     */
    private static int mAnimationDuration;

    private static final int sTOWARDS_RIGHT = 0;
    private static final int sTOWARDS_LEFT = 1;

    private TextView mShownMonth;
    private TextView mHiddenMonth;

    /**
     * Position whose month is on screen; it starts at 5000 (today), matching the text set in
     * initialise.
     */
    private int mPreviousSelection;


    public MonthsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreviousSelection = 5000;
        initialise(context);
    }

    public MonthsView(Context context) {
        this(context,null);
    }
    public MonthsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld){
        super.onSizeChanged(xNew, yNew, xOld, yOld);

        // The view's width is first known here, so the shown label is snapped to the left edge and
        // the other is parked just past the right edge.
        mShownMonth.setX(0);
        mHiddenMonth.setX(getWidth());
    }

    private void initialise(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.months_view, this, true);
        mAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mShownMonth = (TextView) findViewById(R.id.monthsView_one);
        mHiddenMonth = (TextView) findViewById(R.id.monthsView_two);
        mShownMonth.setText(getMonthNameForPosition(5000));
    }

    /**
     * Example: if today is the last day of a month, moving from 5000 to 5002 puts the new month's
     * label at +width, slides the old label to -width and slides the new one to 0.
     */
    public void setState(int selectedItem) {
        // Get months difference. If there isn't one, don't do anything
        if (getMonthIntForPosition(mPreviousSelection) != getMonthIntForPosition(selectedItem)) {
            // A larger position is later in time, so the new label enters from the right and the
            // old one leaves to the left.
            if (selectedItem > mPreviousSelection){
                mHiddenMonth.setX(getWidth());
                mHiddenMonth.setText(getMonthNameForPosition(selectedItem));
                hideLabel(sTOWARDS_LEFT);
            } else if(selectedItem < mPreviousSelection) {
                mHiddenMonth.setX(-getWidth());
                mHiddenMonth.setText(getMonthNameForPosition(selectedItem));
                hideLabel(sTOWARDS_RIGHT);
            }

            // The swap must come after both animations, because showLabel and hideLabel pick their
            // labels by role.
            showLabel();
            exchangeMonthLabels();
            mPreviousSelection = selectedItem;
        }
    }

    private void showLabel() {
        mHiddenMonth.animate().setDuration(mAnimationDuration).x(0);
    }

    private void hideLabel(int towards) {
        // sTOWARDS_LEFT sends the label to -width; any other value sends it to +width.
        mShownMonth.animate().setDuration(mAnimationDuration).x((towards == sTOWARDS_LEFT) ? -getWidth() : getWidth());
    }

    /**
     * Within the current year this gives only the localized month name; otherwise it gives the
     * month name, a space and the year number.
     */
    private String getMonthNameForPosition(int selectedItem){
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mCalendar.add(Calendar.DATE, selectedItem - 5000);
        final boolean currentPositionIsOnCurrentYear = (mCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR));

        return currentPositionIsOnCurrentYear ?
                mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) :
                String.format("%1$s %2$s",
                        mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                        mCalendar.get(Calendar.YEAR));
    }

    /**
     * Returns the zero-based month field (0 to 11) only, so setState compares months by this value
     * alone.
     */
    private int getMonthIntForPosition(int position){
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mCalendar.add(Calendar.DATE, position - 5000);

        return mCalendar.get(Calendar.MONTH);
    }

    private void exchangeMonthLabels() {
        TextView textViewMiddle = mShownMonth;
        mShownMonth = mHiddenMonth;
        mHiddenMonth = textViewMiddle;
    }

}
