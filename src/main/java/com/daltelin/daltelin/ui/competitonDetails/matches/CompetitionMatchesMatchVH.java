/*
 * Shows one match as a row of the competition matches list and reacts to taps on it. bind copies
 * the match's team names, colours, scores and labels into the views and keeps the match for the
 * click handler. A tap opens the match details screen, or for a limited-coverage match only shows
 * a toast.
 */
package com.daltelin.daltelin.ui.competitonDetails.matches;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches.CompetitionMatchesMatch;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class CompetitionMatchesMatchVH extends RecyclerView.ViewHolder {

    @BindView(R.id.competition_matches_match_vh_divider)
    View mDivider;

    @BindView(R.id.competition_matches_match_vh_label)
    TextView mTopRightLabel;

    @BindView(R.id.competition_matches_math_rootLayout)
    FrameLayout mRootLayout;

    @BindView(R.id.competition_matches_match_vh_central_label)
    TextView mCentralLabel;

    @BindView(R.id.competition_matches_match_vh_team_name_home)
    TextView mHomeTeamName;

    @BindView(R.id.competition_matches_match_vh_team_name_away)
    TextView mAwayTeamName;

    @BindView(R.id.competition_matches_match_vh_aggregate_score)
    TextView mAggregateScore;

    @BindView(R.id.competition_matches_match_vh_penalty_shootout_score)
    TextView mPenaltyShootOutScore;

    /**
     * Last bound match; onClick reads it, so a tap acts on whichever match the row currently
     * shows.
     */
    private CompetitionMatchesMatch match;
    private Context context;

    CompetitionMatchesMatchVH(View itemView) {
        super(itemView);
        init(itemView);
    }

    /**
     * Keeps the item view's context for colours, drawables, texts, the toast and starting
     * activities.
     */
    private void init(View itemView) {
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every view is set on each call, with the aggregate and penalty views hidden when absent,
     * because a recycled holder would otherwise keep values from a previously shown match.
     */
    public void bind(CompetitionMatchesMatch match) {
        this.match = match;

        mHomeTeamName.setText(match.getHomeTeamShortName());
        mAwayTeamName.setText(match.getAwayTeamShortName());
        mHomeTeamName.setTextColor(match.getHomeTeamDisplayColor(context));
        mAwayTeamName.setTextColor(match.getAwayTeamDisplayColor(context));
        mRootLayout.setBackground(getRowBackground(match.isLimitedCoverage()));
        mDivider.setVisibility(match.isDividerVisible() ? View.VISIBLE : View.GONE);
        // The match fills in the central label and, below, the top-right label itself, so their
        // contents are decided by the model.
        match.setCentralLabel(mCentralLabel);
        if (match.hasAggregateScores()) {
            mAggregateScore.setVisibility(View.VISIBLE);
            mAggregateScore.setText(match.getAggregateScoreDisplayTextShort(context));
        } else {
            mAggregateScore.setVisibility(View.GONE);
        }
        if (match.hasPenaltyShootout()) {
            mPenaltyShootOutScore.setVisibility(View.VISIBLE);
            mPenaltyShootOutScore.setText(match.getPenaltyShootoutScoreDisplayTextShort(context));
        } else {
            mPenaltyShootOutScore.setVisibility(View.GONE);
        }
        match.setUpSpecialLabel(mTopRightLabel);
    }

    /**
     * Limited-coverage rows get the grey-based touch-feedback background, all others the card-item
     * one.
     */
    private Drawable getRowBackground(boolean isLimitedCoverage) {
        return ContextCompat.getDrawable(context, isLimitedCoverage ?
                R.drawable.touch_feedback_primary_app_with_base_color_grey_200 :
                R.drawable.touch_feedback_primary_app_card_view_item);
    }

    @OnClick(R.id.competition_matches_math_rootLayout)
    public void onClick() {
        // Limited-coverage matches open no screen and show the limited-coverage toast instead.
        if (match.isLimitedCoverage()) {
            Toast.makeText(context, R.string.limited_coverage_message, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(MatchDetailsActivity.newIntent(context, match.getId()));
        }
    }
}
