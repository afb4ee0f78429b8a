/*
 * Abstract binding for one league table row. The constructor takes the row's ConstraintLayout, the
 * badge ImageView and ten TextViews and stores them in public final fields; setDecorator lets a
 * concrete subclass receive the row decorator. The static inflate methods build it from the
 * league_table_row_deprecated layout through ViewDataBinding.inflateInternal, using the default
 * binding component unless the caller passes one.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIMDecorator;

/**
 * One row of a league table: the team's rank, badge, name and figures, all bound from the row's
 * decorator.
 */
public abstract class LeagueTableRowBinding extends ViewDataBinding {

    // variables
    protected LeagueTableRowUIMDecorator mDecorator;
    @NonNull
    public final TextView draws;
    @NonNull
    public final TextView gamesPlayed;
    @NonNull
    public final TextView goalDifference;
    @NonNull
    public final TextView goalsAgainst;
    @NonNull
    public final TextView goalsFor;
    @NonNull
    public final TextView losses;
    @NonNull
    public final TextView points;
    @NonNull
    public final TextView rank;
    /**
     * The row's container, held apart from the text and badge views.
     */
    @NonNull
    public final ConstraintLayout row;
    @NonNull
    public final ImageView teamBadge;
    @NonNull
    public final TextView teamName;
    @NonNull
    public final TextView wins;

    /**
     * After the first three, the parameters run in alphabetical order, the same order in which the
     * fields are assigned below.
     */
    protected LeagueTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView draws, TextView gamesPlayed, TextView goalDifference, TextView goalsAgainst
        , TextView goalsFor, TextView losses, TextView points, TextView rank, ConstraintLayout row
        , ImageView teamBadge, TextView teamName, TextView wins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draws = draws;
        this.gamesPlayed = gamesPlayed;
        this.goalDifference = goalDifference;
        this.goalsAgainst = goalsAgainst;
        this.goalsFor = goalsFor;
        this.losses = losses;
        this.points = points;
        this.rank = rank;
        this.row = row;
        this.teamBadge = teamBadge;
        this.teamName = teamName;
        this.wins = wins;
    }

    /**
     * Implemented by the concrete binding; the parameter may be null.
     */
    public abstract void setDecorator(@Nullable LeagueTableRowUIMDecorator decorator);

    @NonNull
    public static LeagueTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so most callers need only this
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeagueTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal fixes the return type, so no cast is needed here;
        // the layout id selects league_table_row_deprecated.
        return ViewDataBinding.<LeagueTableRowBinding>inflateInternal(inflater, R.layout.league_table_row_deprecated, root, attachToRoot, component);
    }
}
