/*
 * Declares the view references of a final-score contribution screen. These include two included
 * layouts, one for the toolbar and one for a loading indicator, plus a view-model slot that only a
 * subclass can fill through setScoreContribution.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionViewModel;
import com.daltelin.daltelin.ui.finalScoreContribution.ScoreCardView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FinalScoreBinding extends ViewDataBinding {
    public final NumberPicker awayTeamGoalsPicker;
    public final TextView awayTeamName;
    public final ScoreCardView awayTeamCard;
    public final View dividerTop;
    public final View dividerBottom;
    public final ErrorView errorView;
    public final ScoreCardView homeTeamCard;
    public final NumberPicker homeTeamGoalsPicker;
    public final TextView homeTeamName;
    /**
     * This is an included layout's binding, not a plain ProgressBar.
     */
    public final LoadingIndicatorBinding progressBar;
    public final ScoreCardView normalTimeScoreCard;
    public final ToolbarBinding toolbar;
    /**
     * Null until setScoreContribution runs; the subclass then reads it when binding.
     */
    protected FinalScoreContributionViewModel scoreContribution;
    public final ConstraintLayout teamNamesWrapper;
    public final OptRoundCardView teamsCard;

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setScoreContribution(FinalScoreContributionViewModel finalScoreContributionViewModel);

    /**
     * The parameter order differs from the field order; awayTeamCard, for example, comes near the
     * end. Callers must follow this signature exactly.
     */
    protected FinalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker awayTeamGoalsPicker, TextView awayTeamName, View dividerTop, View dividerBottom, ErrorView errorView, ScoreCardView homeTeamCard, NumberPicker homeTeamGoalsPicker, TextView homeTeamName, LoadingIndicatorBinding progressBar, ToolbarBinding toolbar, ScoreCardView normalTimeScoreCard, ScoreCardView awayTeamCard, ConstraintLayout teamNamesWrapper, OptRoundCardView teamsCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamGoalsPicker = awayTeamGoalsPicker;
        this.awayTeamName = awayTeamName;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.errorView = errorView;
        this.homeTeamCard = homeTeamCard;
        this.homeTeamGoalsPicker = homeTeamGoalsPicker;
        this.homeTeamName = homeTeamName;
        this.progressBar = progressBar;
        // Links each included binding to this one so that rebind requests raised inside it reach
        // this binding. Each call must come after the matching field assignment.
        setContainedBinding(this.progressBar);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.normalTimeScoreCard = normalTimeScoreCard;
        this.awayTeamCard = awayTeamCard;
        this.teamNamesWrapper = teamNamesWrapper;
        this.teamsCard = teamsCard;
    }
}
