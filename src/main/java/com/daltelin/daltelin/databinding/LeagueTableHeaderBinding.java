package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIMDecorator;

/**
 * Column headers of a league table. The decorator decides whether the draws and the goals-for and
 * goals-against headers show.
 */
public abstract class LeagueTableHeaderBinding extends ViewDataBinding {

    @Nullable
    protected LeagueTableHeaderUIMDecorator mDecorator;

    protected LeagueTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView drawsHeader
        , TextView gamesPlayedHeader
        , TextView goalDifferenceHeader
        , TextView goalsAgainstHeader
        , TextView goalsForHeader
        , TextView lossesHeader
        , TextView pointsHeader
        , TextView positionHeader
        , TextView teamNameHeader
        , TextView winsHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setDecorator(@Nullable LeagueTableHeaderUIMDecorator decorator);

    @NonNull
    public final TextView drawsHeader;
    @NonNull
    public final TextView gamesPlayedHeader;
    @NonNull
    public final TextView goalDifferenceHeader;
    @NonNull
    public final TextView goalsAgainstHeader;
    @NonNull
    public final TextView goalsForHeader;
    @NonNull
    public final TextView lossesHeader;
    @NonNull
    public final TextView pointsHeader;
    @NonNull
    public final TextView positionHeader;
    @NonNull
    public final TextView teamNameHeader;
    @NonNull
    public final TextView winsHeader;
}
