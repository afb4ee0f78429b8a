/*
 * Binds a match that has kicked off into one list row, showing both team short names, the regular
 * score and, only when the match has them, aggregate and penalty-shootout scores. The constructor
 * looks up every view once and keeps the context, and setData then runs on each bind. Rows are
 * reused, so setData sets the visibility, text colour and background of every view on each call.
 * The match outcome decides which side is drawn darker.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders;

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

public class ViewHolderTeamMatchAfterKickOff extends RecyclerView.ViewHolder {

    /**
     * Kept from the item view so setData can resolve colours and format strings without being
     * passed a context.
     */
    private Context mContext;

    //Root layout to change the background of.
    private LinearLayout mRootLayout;

    //String text views

    private TextView mTeamNameHome;
    private TextView mTeamNameAway;
    private TextView mTeamScoreHome;
    private TextView mTeamScoreAway;

    /**
     * Aggregate views are shown only when the match has aggregate scores; GONE removes them from
     * the layout so they take no space.
     */
    private TextView mScoreAggregateHome;
    private TextView mScoreAggregateAway;

    /**
     * Penalty views are shown only when a shootout has happened, and are otherwise GONE.
     */
    private TextView mScorePenaltiesHome;
    private TextView mScorePenaltiesAway;


    public ViewHolderTeamMatchAfterKickOff(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    /**
     * Initialise the layout.
     */
    private void initialise(@NonNull View view) {
        mContext = view.getContext();
        mRootLayout = (LinearLayout) view.findViewById(R.id.team_matches_view_holder_after_kick_off_root_layout);

        mTeamNameHome = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_team_name_home);
        mTeamNameAway = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_team_name_away);
        mTeamScoreHome = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_regular_home);
        mTeamScoreAway = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_regular_away);

        mScoreAggregateHome = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_aggregate_home);
        mScoreAggregateAway = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_aggregate_away);
        mScorePenaltiesHome = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_penalties_home);
        mScorePenaltiesAway = (TextView) view.findViewById(R.id.team_matches_view_holder_after_kick_off_score_penalties_away);
    }

    /**
     * Sets the <code>Match</code> to this view holder to display the match information and scores.
     *
     * @param match the <code>Match</code> to be displayed.
     */
    public void setData(@NonNull Match match) {
        // Both flags are read once and reused, first to set visibility and then to decide whether
        // the extra score texts are written at all.
        boolean hasAggregates = match.hasAggregateScores();
        boolean hasPenalties = match.getPenaltyShootout().hasHappened();

        // Visibility is reset on every bind because a recycled row may still show an earlier
        // match's extra scores; hidden views can keep stale text, since their text is only written
        // below when the flag is true.
        mScoreAggregateHome.setVisibility((hasAggregates) ? View.VISIBLE : View.GONE);
        mScoreAggregateAway.setVisibility((hasAggregates) ? View.VISIBLE : View.GONE);
        mScorePenaltiesHome.setVisibility((hasPenalties) ? View.VISIBLE : View.GONE);
        mScorePenaltiesAway.setVisibility((hasPenalties) ? View.VISIBLE : View.GONE);

        // The background is picked per match by UtilsMisc and replaced on each bind.
        mRootLayout.setBackground(UtilsMisc.getMatchInListBackground(match));

        // The outcome may be null, and a null outcome falls through to the branch that draws both
        // sides at equal weight.
        Outcome matchOutcome = match.getOutcome();

        //dependent on who is the winner change the colour of their score and name
        if (matchOutcome != null && matchOutcome.isHomeWinner()) {
            // A home win draws the home name and score at black_87 and the away side at black_54;
            // the next branch mirrors this for an away win.
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mTeamScoreHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamScoreAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));

        } else if (matchOutcome != null && matchOutcome.isAwayWinner()) {
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamScoreHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_54));
            mTeamScoreAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));

        } else { //make both colours 87 as 54 make the text look grey
            mTeamNameHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamNameAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamScoreHome.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
            mTeamScoreAway.setTextColor(ContextCompat.getColor(mContext, R.color.black_87));
        }

        //Set all the respective values
        mTeamNameHome.setText(match.getHomeTeam().getShortName());
        mTeamNameAway.setText(match.getAwayTeam().getShortName());
        mTeamScoreHome.setText(match.getHomeTeamScore());
        mTeamScoreAway.setText(match.getAwayTeamScore());

        if (hasAggregates) {
            // Each side's aggregate score is passed into the format string, and the text is set
            // only when the views are visible.
            mScoreAggregateHome.setText(mContext.getString(R.string.format_score_aggregate, match.getAggregateScore().getHomeTeamScore()));
            mScoreAggregateAway.setText(mContext.getString(R.string.format_score_aggregate, match.getAggregateScore().getAwayTeamScore()));
        }

        if (hasPenalties) {
            // Penalty scores come from the shootout's global score, read only after hasHappened()
            // reported that a shootout took place.
            mScorePenaltiesHome.setText(match.getPenaltyShootout().getGlobalScore().getHomeScore());
            mScorePenaltiesAway.setText(match.getPenaltyShootout().getGlobalScore().getAwayScore());
        }
    }
}
