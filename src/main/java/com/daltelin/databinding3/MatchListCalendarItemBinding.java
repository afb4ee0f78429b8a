/*
 * Abstract base for a calendar list row. It holds the title and subtitle TextViews plus a
 * protected DayInfo that subclasses read during binding, and it offers static inflate helpers that
 * build the row from its layout resource and return the binding.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.list.view.calendar.DayInfo;
import com.daltelin.matchday.Resources;

public abstract class MatchListCalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * Set by setItem in CalendarItemBinding and read back in its executeBindings.
     */
    protected DayInfo item;

    protected MatchListCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static MatchListCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchListCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates match_list_calendar_item_vh and returns the binding created for
        // it, typed as this base class.
        return ViewDataBinding.<MatchListCalendarItemBinding>inflateInternal(inflater, Resources.Layout.match_list_calendar_item_vh, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable DayInfo Item);
}
