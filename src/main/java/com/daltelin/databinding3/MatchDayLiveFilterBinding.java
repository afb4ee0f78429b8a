/*
 * Exposes the title, subtitle and switch views of the live filter row and holds a
 * LiveFilterViewState for the concrete binding to bind. Callers inflate it through inflate and set
 * the state with setItem. They use the toggle field directly for anything the binding does not
 * set.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.list.view.matchday.list.outer.LiveFilterViewState;
import com.daltelin.matchday.Resources2;

/**
 * Binding for the live filter row: a title, a subtitle with the live match count and the switch.
 * The switch's checked state and listener are set in code.
 */
public abstract class MatchDayLiveFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Kept public so that code can wire the switch; the concrete binding changes only whether it
     * is enabled.
     */
    @NonNull
    public final SwitchCompat toggle;

    /**
     * Shared with the subclass; getItem returns the last value passed to setItem, or null before
     * any call.
     */
    protected LiveFilterViewState item;

    protected MatchDayLiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView subtitle
            , SwitchCompat toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.toggle = toggle;
    }

    public abstract void setItem(@Nullable LiveFilterViewState Item);

    @Nullable
    public LiveFilterViewState getItem() {
        return item;
    }

    @NonNull
    public static MatchDayLiveFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated four-argument overload,
        // which inflates the live filter layout through inflateInternal and returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayLiveFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchDayLiveFilterBinding>inflateInternal(inflater, Resources2.Layout.match_day_live_filter_vh, root, attachToRoot, component);
    }
}
