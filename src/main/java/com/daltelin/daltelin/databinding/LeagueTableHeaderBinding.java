/*
 * Abstract binding for a league table header. It holds the ten column-label TextViews that a
 * concrete subclass passes to the constructor, and it declares setDecorator, through which the
 * subclass receives the header decorator. The view fields are final, so the references are fixed
 * once the constructor returns; after that only the decorator can change.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIMDecorator;

/**
 * The column labels of a league table: position, team, games, wins, draws, losses, goals for and
 * against, goal difference and points. The decorator decides which optional columns show.
 */
public abstract class LeagueTableHeaderBinding extends ViewDataBinding {
    /**
     * The constructor parameters run in alphabetical order, from draws to wins, so a subclass must
     * pass the views by name and not by column position.
     */
    public final TextView drawsHeader;
    public final TextView gamesPlayedHeader;
    public final TextView goalDifferenceHeader;
    public final TextView goalsAgainstHeader;
    public final TextView goalsForHeader;
    public final TextView lossesHeader;
    public final TextView pointsHeader;
    public final TextView positionHeader;
    public final TextView teamNameHeader;
    public final TextView winsHeader;

    @Nullable
    protected LeagueTableHeaderUIMDecorator mDecorator;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the remaining ten are stored one
     * to one in the fields of the same names.
     */
    protected LeagueTableHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView drawsHeader, TextView gamesPlayedHeader, TextView goalDifferenceHeader,
                                       TextView goalsAgainstHeader, TextView goalsForHeader, TextView lossesHeader,
                                       TextView pointsHeader, TextView positionHeader, TextView teamNameHeader,
                                       TextView winsHeader) {
        super(bindingComponent, root, localFieldCount);
        this.drawsHeader = drawsHeader;
        this.gamesPlayedHeader = gamesPlayedHeader;
        this.goalDifferenceHeader = goalDifferenceHeader;
        this.goalsAgainstHeader = goalsAgainstHeader;
        this.goalsForHeader = goalsForHeader;
        this.lossesHeader = lossesHeader;
        this.pointsHeader = pointsHeader;
        this.positionHeader = positionHeader;
        this.teamNameHeader = teamNameHeader;
        this.winsHeader = winsHeader;
    }

    /**
     * Implemented by the concrete binding; null is an accepted argument.
     */
    public abstract void setDecorator(@Nullable LeagueTableHeaderUIMDecorator decorator);
}
