/*
 * Connects a CalendarItemVH to its item layout. The constructor assigns the two day TextViews by
 * id and resolves both number colours from the view's context, and unbind detaches the views
 * again.
 */
package com.daltelin.daltelin.ui.matchList.calendar.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class CalendarItemVH_ViewBinding implements Unbinder {

    private CalendarItemVH target;

    public CalendarItemVH_ViewBinding(CalendarItemVH target, View source) {
        this.target = target;

        target.mDayName = Utils.findRequiredViewAsType(source, R.id.calendar_view_item_textView_day_name, "field 'mDayName'", TextView.class);
        target.mDayNumber = Utils.findRequiredViewAsType(source, R.id.calendar_view_item_textView_day_number, "field 'mDayNumber'", TextView.class);

        Context context = source.getContext();
        // ContextCompat reads the colour resource the same way across API levels.
        target.mPastDayColor = ContextCompat.getColor(context, R.color.calendar_widget_day_number_past);
        target.mPresentAndFutureDayColor = ContextCompat.getColor(context, R.color.calendar_widget_day_number_present_and_future);
    }

    @Override
    public void unbind() {
        CalendarItemVH target = this.target;
        // A second unbind is rejected; nulling target right after the check is what makes this
        // detection work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDayName = null;
        target.mDayNumber = null;
    }
}
