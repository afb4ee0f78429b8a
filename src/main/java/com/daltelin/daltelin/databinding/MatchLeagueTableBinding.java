/*
 * Abstract binding for the match_league_table layout that exposes a title text, a RecyclerView,
 * the root ConstraintLayout and an included header binding. Callers inflate it through the static
 * inflate methods, then pass in a competition click listener and a title formatter through the
 * abstract setters that a subclass implements.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableTitleFormatter;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableViewHolder;

public abstract class MatchLeagueTableBinding extends ViewDataBinding {

    // variables
    protected LeagueTableViewHolder.CompetitionClickListener clickHandler;
    protected LeagueTableTitleFormatter viewModel;

    protected MatchLeagueTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LeagueTableHeaderBinding progressInclude
        , TextView titleText
        , RecyclerView recyclerView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressInclude = progressInclude;
        // Registers the include as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.progressInclude);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    /**
     * Stores the listener for competition clicks; the field is protected so the subclass can read
     * it while binding.
     */
    public abstract void setClickHandler(@Nullable LeagueTableViewHolder.CompetitionClickListener clickHandler);
    public abstract void setViewModel(@Nullable LeagueTableTitleFormatter viewModel);

    @NonNull
    public final LeagueTableHeaderBinding progressInclude;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static MatchLeagueTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchLeagueTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for R.layout.match_league_table is this type
        // or a subclass; otherwise it throws ClassCastException.
        return (MatchLeagueTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_league_table, root, attachToRoot, bindingComponent);
    }
}
