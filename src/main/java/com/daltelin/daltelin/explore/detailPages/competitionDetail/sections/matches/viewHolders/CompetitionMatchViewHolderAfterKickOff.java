/*
 * Binds a match that is not a plain fixture to a row showing the teams' short names, the regular
 * scores and, when present, aggregate and penalty shootout scores. initialise looks up the views
 * once per holder. The adapter calls setData on every bind and reuses holders for different
 * matches, so setData resets each visibility and text colour. The winner's name and score are
 * emphasised according to the outcome the match reports.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.sub.Outcome;
import com.daltelin.daltelin.utils.UtilsMisc;

public class CompetitionMatchViewHolderAfterKickOff extends RecyclerView.ViewHolder {

    private LinearLayout mRootLayout;
    private TextView mTeamNameHome;
    private TextView mTeamNameAway;
    private TextView mScoreRegularHome;
    private TextView mScoreRegularAway;

    private TextView mScoreAggregateHome;
    private TextView mScoreAggregateAway;

    private TextView mScorePenaltiesHome;
    private TextView mScorePenaltiesAway;

    /**
     * Context of the row view, used to resolve the colours and the aggregate score format string.
     */
    private Context mContext;

    public CompetitionMatchViewHolderAfterKickOff(@NonNull final View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(@NonNull final View itemView) {

        mContext = itemView.getContext();
        mTeamNameHome = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_team_name_home);
        mTeamNameAway = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_team_name_away);
        mScoreRegularHome = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_regular_home);
        mScoreRegularAway = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_regular_away);
        mScoreAggregateHome = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_aggregate_home);
        mScoreAggregateAway = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_aggregate_away);
        mScorePenaltiesHome = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_penalties_home);
        mScorePenaltiesAway = (TextView) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_score_penalties_away);
        mRootLayout = (LinearLayout) itemView.findViewById(R.id.competition_matches_view_holder_after_kick_off_root_layout);

    }

    /**
     * getPenaltyShootout must return a non-null value, since hasHappened is called on it directly.
     */
    public void setData(@NonNull final Match match) {

        final boolean hasAggregation = match.hasAggregateScores();
        final boolean hasPenalties = match.getPenaltyShootout().hasHappened();

        // Visibility is set in both directions rather than only shown, so a reused row from a
        // match with extra scores does not keep showing them.
        mScoreAggregateHome.setVisibility(hasAggregation ? View.VISIBLE : View.GONE);
        mScoreAggregateAway.setVisibility(hasAggregation ? View.VISIBLE : View.GONE);
        mScorePenaltiesHome.setVisibility(hasPenalties ? View.VISIBLE : View.GONE);
        mScorePenaltiesAway.setVisibility(hasPenalties ? View.VISIBLE : View.GONE);

        // The background is chosen per match by UtilsMisc.getMatchInListBackground.
        mRootLayout.setBackground(UtilsMisc.getMatchInListBackground(match));

        final Outcome matchOutcome = match.getOutcome();

        //Set emphasis
        if (matchOutcome != null && matchOutcome.isHomeWinner()) {

            // Home win: the home name and regular score use black_87 and the away ones use
            // black_54.
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mScoreRegularHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mScoreRegularAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));

        } else if (matchOutcome != null && matchOutcome.isAwayWinner()) {

            // Away win: the same emphasis, reversed.
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mScoreRegularHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mScoreRegularAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));

        } else {

            // No outcome yet, or neither side marked as winner: all four views use black_87, which
            // also clears emphasis left over from an earlier bind.
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mScoreRegularHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mScoreRegularAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));

        }

        mTeamNameHome.setText(match.getHomeTeam().getShortName());
        mTeamNameAway.setText(match.getAwayTeam().getShortName());
        mScoreRegularHome.setText(match.getHomeTeamScore());
        mScoreRegularAway.setText(match.getAwayTeamScore());

        // Texts are set only for visible score views; hidden views may still hold an earlier
        // match's text.
        if (hasAggregation) {
            // Each side's aggregate is formatted through the format_score_aggregate string
            // resource.
            mScoreAggregateHome.setText(mContext.getString(R.string.format_score_aggregate, match.getAggregateScore().getHomeTeamScore()));
            mScoreAggregateAway.setText(mContext.getString(R.string.format_score_aggregate, match.getAggregateScore().getAwayTeamScore()));
        }
        if (hasPenalties) {
            // Penalty values come from the shootout's global score.
            mScorePenaltiesHome.setText(match.getPenaltyShootout().getGlobalScore().getHomeScore());
            mScorePenaltiesAway.setText(match.getPenaltyShootout().getGlobalScore().getAwayScore());
        }

    }

}
