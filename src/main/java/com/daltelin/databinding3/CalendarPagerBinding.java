/*
 * Base binding for a paged calendar, keeping final non-null references to a CalendarView and a
 * ViewPager that a subclass locates and passes in.
 */
package com.daltelin.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.match.list.view.calendar.CalendarView;

public abstract class CalendarPagerBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The order is calendar view, then pager, so CalendarPagerBindingImpl passes bindings[2]
     * before bindings[1].
     */
    protected CalendarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarView calendarView
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.viewPager = viewPager;
    }

}
