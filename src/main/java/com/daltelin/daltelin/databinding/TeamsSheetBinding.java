/*
 * Declares the views of a teams sheet, a home TeamView, an away TeamView and a centre TextView,
 * plus the two values bound to them: a TeamsSheetUiModel and a TeamsSheetView.TeamsSheetListener.
 * The views are final and are set once by the subclass constructor. setContribution and
 * setListener are abstract, so a subclass must supply how those two values are accepted.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.TeamsSheetView;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team.TeamView;

public abstract class TeamsSheetBinding extends ViewDataBinding {
    @NonNull
    public final TeamView homeTeam;
    @NonNull
    public final TeamView awayTeam;
    @NonNull
    public final TextView centerText;
    protected TeamsSheetUiModel mContribution;
    protected TeamsSheetView.TeamsSheetListener mListener;

    protected TeamsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TeamView homeTeam, TeamView awayTeam, TextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.centerText = centerText;
    }

    public abstract void setContribution(@Nullable TeamsSheetUiModel contribution);

    public abstract void setListener(@Nullable TeamsSheetView.TeamsSheetListener listener);

}
