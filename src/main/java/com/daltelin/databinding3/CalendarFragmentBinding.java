/*
 * Base binding for the calendar screen, keeping final non-null references to an icon ImageView, a
 * CalendarMonthsView and a RecyclerView that a subclass finds and passes to the constructor.
 */
package com.daltelin.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.match.list.view.calendar.CalendarMonthsView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CalendarMonthsView monthsView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters run icon, months view, recycler view, so CalendarFragmentBindingImpl passes
     * bindings[1], [3] and [2] in that order.
     */
    protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , CalendarMonthsView monthsView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.monthsView = monthsView;
        this.recyclerView = recyclerView;
    }

}
