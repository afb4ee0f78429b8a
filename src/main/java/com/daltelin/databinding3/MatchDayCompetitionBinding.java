/*
 * Declares the public view handles and the two bound variables of the competition row, and leaves
 * the setters abstract so that a concrete binding can store a value, mark it dirty and schedule a
 * rebind. Callers get an instance through inflate, which inflates the competition row layout and
 * returns the concrete subclass. They then call setItem and setListener and read the views or
 * getters back. The item and listener fields are shared with the subclass, which reads them when
 * bindings execute.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionViewHolder;
import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionViewState;
import com.daltelin.matchday.Resources2;

/**
 * Binding for a competition row of the match day list: the competition header and the nested list
 * of its matches. The header click and the overflow icon call the listener.
 */
public abstract class MatchDayCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flag;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Current row state, read by the subclass during binding; it stays null until setItem is
     * called, and getItem returns it as stored.
     */
    protected MatchDayCompetitionViewState item;

    /**
     * Receives the header and overflow clicks; when it is null the concrete binding leaves both
     * views without a click listener.
     */
    protected MatchDayCompetitionViewHolder.CompetitionClickHandler listener;

    protected MatchDayCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView flag
            , TextView name
            , TextView subtitle
            , ImageView expandIcon
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.name = name;
        this.subtitle = subtitle;
        this.expandIcon = expandIcon;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable MatchDayCompetitionViewState Item);

    @Nullable
    public MatchDayCompetitionViewState getItem() {
        return item;
    }

    public abstract void setListener(@Nullable MatchDayCompetitionViewHolder.CompetitionClickHandler Listener);

    @Nullable
    public MatchDayCompetitionViewHolder.CompetitionClickHandler getListener() {
        return listener;
    }

    @NonNull
    public static MatchDayCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, so binding adapters
        // resolve the same way as for any binding inflated without an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the competition row layout and returns the binding created for
        // it, attached to root only when attachToRoot is true.
        return ViewDataBinding.<MatchDayCompetitionBinding>inflateInternal(inflater, Resources2.Layout.match_day_competition_vh, root, attachToRoot, component);
    }
}
