/*
 * Abstract binding for the table header layout: it holds ten header TextViews passed in by the
 * subclass and the LeagueTableHeaderVisibility that setData stores, which
 * LeagueTableHeaderBindingImpl reads to decide which headers are shown.
 */
package com.daltelin.league.table.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.league.table.LeagueTableHeaderVisibility;

public abstract class LeagueTableHeaderBinding extends ViewDataBinding {
    /**
     * Set only through setData; the Impl copies it to a local and reads its visibility getters
     * during executeBindings.
     */
    protected LeagueTableHeaderVisibility data;

    public final TextView draws;
    public final TextView gamesPlayedHeader;
    public final TextView goalDifferenceHeader;
    public final TextView formHeader;
    public final TextView goalsForHeader;
    public final TextView lossesHeader;
    public final TextView pointsHeader;
    public final TextView positionHeader;
    public final TextView teamNameHeader;
    public final TextView winsHeader;

    /**
     * The subclass casts each TextView from its mapped-views array and must pass them in exactly
     * this parameter order; all ten share one type, so a swapped argument would still compile.
     */
    protected LeagueTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView draws, TextView gamesPlayedHeader, TextView goalDifferenceHeader, TextView formHeader
        , TextView goalsForHeader, TextView lossesHeader, TextView pointsHeader, TextView positionHeader
        , TextView teamNameHeader, TextView winsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draws = draws;
        this.gamesPlayedHeader = gamesPlayedHeader;
        this.goalDifferenceHeader = goalDifferenceHeader;
        this.formHeader = formHeader;
        this.goalsForHeader = goalsForHeader;
        this.lossesHeader = lossesHeader;
        this.pointsHeader = pointsHeader;
        this.positionHeader = positionHeader;
        this.teamNameHeader = teamNameHeader;
        this.winsHeader = winsHeader;
    }
    public abstract void setData(LeagueTableHeaderVisibility data);
}
