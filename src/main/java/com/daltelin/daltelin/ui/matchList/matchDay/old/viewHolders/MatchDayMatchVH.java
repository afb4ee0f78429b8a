/*
 * Fills one match row from a MatchDayMatch: team names and colours, a background chosen by
 * coverage, central and corner labels, optional aggregate and penalty scores, and red-card counts
 * for each side. The match is kept so that a row tap either opens match details or, for
 * limited-coverage matches, shows a toast instead.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.match.Dismissals;
import com.daltelin.daltelin.model.ui.matchList.MatchDayMatch;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchList.matchDay.old.redCardsView.RedCardsView;

class MatchDayMatchVH extends RecyclerView.ViewHolder {

    /**
     * Data.
     */
    private Context context;
    /**
     * Set by bind and read later by onRowClick.
     */
    private MatchDayMatch match;

    /**
     * Colors.
     */
    @BindColor(R.color.text_black_primary)
    int mTextBlackPrimary;
    @BindColor(R.color.text_black_secondary)
    int mTextBlackSecondary;

    /**
     * Views.
     */
    @BindView(R.id.match_day_match_vh_status)
    TextView mTopRightLabel;
    @BindView(R.id.match_day_match_vh_team_home)
    TextView mHomeTeamName;
    @BindView(R.id.match_day_match_vh_team_away)
    TextView mAwayTeamName;
    @BindView(R.id.match_day_match_vh_root_layout)
    FrameLayout mRootLayout;
    @BindView(R.id.match_day_match_vh_central_label)
    TextView mCentralLabel;
    @BindView(R.id.match_day_match_vh_score_aggregate)
    TextView mAggregateScore;
    @BindView(R.id.match_day_match_vh_score_penalties)
    TextView mPenaltiesScore;
    @BindView(R.id.match_day_match_vh_home_red_cards)
    RedCardsView mHomeRedCards;
    @BindView(R.id.match_day_match_vh_away_red_cards)
    RedCardsView mAwayRedCards;

    MatchDayMatchVH(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Each optional view is set to visible or gone on both branches because holders are recycled.
     * Leaving one untouched would show values from the previously bound match.
     */
    public void bind(MatchDayMatch match) {
        this.match = match;

        mHomeTeamName.setText(match.getHomeTeamShortName());
        mAwayTeamName.setText(match.getAwayTeamShortName());
        mHomeTeamName.setTextColor(match.getHomeTeamDisplayColor(context));
        mAwayTeamName.setTextColor(match.getAwayTeamDisplayColor(context));

        mRootLayout.setBackground(rowBackground(match.isLimitedCoverage()));

        // The match writes into the label view itself rather than returning text.
        match.setCentralLabel(mCentralLabel);

        if (match.hasAggregateScores()) {
            mAggregateScore.setVisibility(View.VISIBLE);
            mAggregateScore.setText(match.getAggregateScoreDisplayTextShortInParenthesis(context));
        } else {
            mAggregateScore.setVisibility(View.GONE);
        }

        if (match.hasPenaltyShootout()) {
            mPenaltiesScore.setVisibility(View.VISIBLE);
            mPenaltiesScore.setText(match.getPenaltyShootoutScoreDisplayTextShort(context));
        } else {
            mPenaltiesScore.setVisibility(View.GONE);
        }

        match.setUpSpecialLabel(mTopRightLabel);

        // This runs after setUpSpecialLabel, so a postponed match ends with the corner label
        // hidden whatever that call did to it.
        if (match.isPostponed()) {
            mTopRightLabel.setVisibility(View.GONE);
        }

        bindRedCards(match);
    }

    /**
     * Picks the row background from the coverage flag; the same flag also decides the tap
     * behaviour in onRowClick.
     */
    private Drawable rowBackground(boolean isLimitedCoverage) {
        if (isLimitedCoverage) {
            return ContextCompat.getDrawable(context, R.drawable.touch_feedback_primary_app_with_base_color_grey_200);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.touch_feedback_primary_app);
        }

    }

    private void bindRedCards(MatchDayMatch match) {
        Dismissals dismissals = match.getDismissals();
        // A count of zero hides that side's RedCardsView entirely; any other count rebuilds its
        // ovals.
        mHomeRedCards.setNumberOfCards(dismissals.getHome());
        mAwayRedCards.setNumberOfCards(dismissals.getAway());
    }

    @OnClick(R.id.match_day_match_vh_root_layout)
    public void onRowClick() {
        // Limited-coverage matches show a long toast instead of opening MatchDetailsActivity with
        // the match id.
        if (match.isLimitedCoverage()) {
            Toast.makeText(context, R.string.limited_coverage_message, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(MatchDetailsActivity.newIntent(context, match.getId()));
        }
    }
}
