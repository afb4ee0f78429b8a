/*
 * Shows one match as a card in the team matches list and opens its details when tapped. The
 * constructor takes a data-binding object for the card and lets ButterKnife fill the margin
 * dimensions and the click handler. bind sets the margins by list position, then fills the teams,
 * competition and status badge, scores and result strip, and keeps the match for the click
 * handler. Tapping a match with limited coverage shows a snackbar instead of opening details.
 */
package com.daltelin.daltelin.ui.teamDetails.matches;

import android.graphics.PorterDuff;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamMatchesMatchBinding;
import com.daltelin.daltelin.utils.display.ErrorMessages;
import com.daltelin.daltelin.utils.display.TimeFormatter;
import com.daltelin.daltelin.utils.layout.LayoutWidthUtils;
import com.daltelin.daltelin.model.ui.teamDetails.teamMatches.TeamMatchesMatch;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class TeamMatchesMatchVH extends RecyclerView.ViewHolder {
    private final TeamMatchesMatchBinding binding;
    /**
     * Last bound match, read by the click handler; it is null until bind runs.
     */
    private TeamMatchesMatch match;

    @BindDimen(R.dimen.cardView_horizontal_margin) int mCardHorizontalMargin;
    @BindDimen(R.dimen.cardView_vertical_margin) int mCardVerticalMargin;

    TeamMatchesMatchVH(TeamMatchesMatchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ButterKnife.bind(this, itemView);
    }

    public void bind(TeamMatchesMatch match, int position, boolean isFirstInAdapter, boolean isLastInAdapter) {
        // The first card gets no top margin and the last no bottom margin, so in a three-item list
        // only the middle card has vertical margin on both sides.
        LayoutWidthUtils.setMargins(binding.cardView,
                mCardHorizontalMargin,
                isFirstInAdapter ? 0 : mCardVerticalMargin,
                mCardHorizontalMargin,
                isLastInAdapter ? 0 : mCardVerticalMargin);

        this.match = match;
        bindTeams(this.match);
        bindCompetition(this.match);
        // Passes the central label view to the match object, which fills it.
        match.setCentralLabel(binding.centralLabel);
        bindScores(this.match);
        bindStrip(this.match, position);
    }

    private void bindTeams(TeamMatchesMatch match) {
        binding.homeTeamName.setText(match.getHomeTeamShortName());
        binding.awayTeamName.setText(match.getAwayTeamShortName());

        binding.homeTeamName.setTextColor(match.getHomeTeamDisplayColor(itemView.getContext()));
        binding.awayTeamName.setTextColor(match.getAwayTeamDisplayColor(itemView.getContext()));
    }

    private void bindCompetition(TeamMatchesMatch match) {
        //flag & name
        ErrorMessages.loadFlag(binding.competitionFlag, match.getCompetitionFlagName());
        binding.competitionName.setText(match.getCompetitionName());

        //round stage
        binding.roundStage.setVisibility(match.hasRoundStage() ? View.VISIBLE : View.GONE);
        if (match.hasRoundStage()) {
            binding.roundStage.setText(match.getRoundStage());
        }

        //date / live status / limited coverage
        if (match.isLimitedCoverage()) {
            // Limited coverage takes precedence over live, so exactly one of the start time, the
            // live badge and the limited coverage badge is visible; each branch sets all three
            // because holders are reused for other matches.
            binding.startTime.setVisibility(View.GONE);
            binding.liveBadge.setVisibility(View.GONE);

            binding.limitedCoverageBadge.setVisibility(View.VISIBLE);

        } else if (match.isLive()) {
            binding.startTime.setVisibility(View.GONE);
            binding.limitedCoverageBadge.setVisibility(View.GONE);

            binding.liveBadge.setVisibility(View.VISIBLE);
            binding.liveBadge.setText(match.getLiveBadgeText(itemView.getContext()));
            // SRC_IN replaces the colors of the badge background with the live color while keeping
            // its shape.
            binding.liveBadge.getBackground().setColorFilter(match.getLiveBadgeBackgroundColor(itemView.getContext()), PorterDuff.Mode.SRC_IN);
        } else {
            binding.liveBadge.setVisibility(View.GONE);
            binding.limitedCoverageBadge.setVisibility(View.GONE);

            binding.startTime.setVisibility(View.VISIBLE);
            binding.startTime.setText(TimeFormatter.formatStartTime(match.getStart()));
        }
    }

    private void bindScores(TeamMatchesMatch match) {
        final boolean isAbandoned = match.isAbandoned();
        final boolean hasPenaltyShootout = match.hasPenaltyShootout();
        final boolean hasAggregateScores = match.hasAggregateScores();

        //the extra scores row is only shown when there is something besides the basic score
        boolean hasExtraScores = isAbandoned || hasAggregateScores || hasPenaltyShootout;
        // INVISIBLE, unlike the GONE used for the individual labels, keeps the row's space
        // reserved even when it is empty.
        binding.extraScoresLayout.setVisibility(hasExtraScores
                ? View.VISIBLE
                : View.INVISIBLE);

        //abandoned, aggregate score, penalty shootout
        binding.abandonedLabel.setVisibility(isAbandoned
                ? View.VISIBLE
                : View.GONE);

        binding.aggregateScore.setVisibility(hasAggregateScores ? View.VISIBLE : View.GONE);
        binding.penaltyShootoutScore.setVisibility(hasPenaltyShootout ? View.VISIBLE : View.GONE);

        // Text is set only when the view is shown, so a hidden label may still hold text from a
        // previous match.
        if (hasAggregateScores) {
            binding.aggregateScore.setText(match.getAggregateScoreDisplayText(itemView.getContext()));
        }
        if (hasPenaltyShootout) {
            binding.penaltyShootoutScore.setText(match.getPenaltyShootoutScoreDisplayText(itemView.getContext()));
        }
    }

    private void bindStrip(TeamMatchesMatch match, int position) {
        // Unfinished matches hide the strip; for finished ones the color depends on the adapter
        // position as well as on the match.
        if (match.isFinished()) {
            final int coloredStripColor = match.getColoredStripColor(itemView.getContext(), position);
            binding.coloredStrip.setVisibility(View.VISIBLE);
            binding.coloredStrip.setBackgroundColor(coloredStripColor);
        } else {
            binding.coloredStrip.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onCardViewClick() {
        if (match.isLimitedCoverage()) {
            Snackbar.make(binding.cardView, R.string.limited_coverage_message, Snackbar.LENGTH_LONG).show();
        } else {
            // Opens the details screen from the item view's context, using the id of the last
            // bound match.
            itemView.getContext().startActivity(MatchDetailsActivity.newIntent(itemView.getContext(), match.getId()));
        }
    }
}
