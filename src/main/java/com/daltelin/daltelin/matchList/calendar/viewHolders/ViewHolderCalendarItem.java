/*
 * Binds one day cell of a horizontal calendar to a position counted in days from today, where 5000
 * is today. The selected cell is marked selected, and days before today get a separate text
 * colour. The cell shows the day of the month and the first letter of the localized short weekday
 * name.
 */
package com.daltelin.daltelin.matchList.calendar.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;

import java.util.Calendar;
import java.util.Locale;

public class ViewHolderCalendarItem extends RecyclerView.ViewHolder {

    private final TextView mDayNumber;
    private final TextView mDayName;
    private final Context mContext;

    public ViewHolderCalendarItem(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mDayNumber = (TextView) itemView.findViewById(R.id.calendar_view_item_textView_day_number);
        mDayName = (TextView) itemView.findViewById(R.id.calendar_view_item_textView_day_name);
    }

    public void setData(int position, int currentSelectedItem) {
        if (currentSelectedItem == position){
            mDayNumber.setSelected(true);
        } else {
            mDayNumber.setSelected(false);
        }
        // 5000 and above counts as today or later, and anything below as past, so every position
        // gets one of the two colours.
        if(position >= 5000){
            mDayNumber.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_widget_day_number_present_and_future));
        }
        else if(position < 5000){
            mDayNumber.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_widget_day_number_past));
        }
        final Calendar now = Calendar.getInstance();
        // Example: position 4999 moves the calendar back one day to yesterday.
        now.add(Calendar.DATE, position - 5000);
        mDayNumber.setText(String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
        // Only the first character of the localized short weekday name is shown.
        mDayName.setText(now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()).substring(0, 1));
    }
}
