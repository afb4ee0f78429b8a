/*
 * Declares the typed view fields of the head-to-head match layout and its static inflate entry
 * points. The concrete subclass finds the views in the layout and passes them to this constructor,
 * which stores each one unchanged.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public abstract class HeadToHeadMatchViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView awayTeam;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView homeTeam;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView score;

    protected HeadToHeadMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView awayTeam, TextView date, TextView homeTeam, FrameLayout container
        , TextView score) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeam = awayTeam;
        this.date = date;
        this.homeTeam = homeTeam;
        this.container = container;
        this.score = score;
    }

    @Deprecated
    public static HeadToHeadMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given binding component and casts the result to this type.
        // root, when given, supplies layout params and receives the view only if attachToRoot is
        // true.
        return (HeadToHeadMatchViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_to_head_match_view, root, attachToRoot, component);
    }

    public static HeadToHeadMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the component set through DataBindingUtil.setDefaultComponent, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


}
