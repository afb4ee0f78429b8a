/*
 * Match row for a team's fixture list. It adds competition flag, round stage and competition id to
 * the match-list model; the deserializer fills these through package-private setters. It also
 * offers text and colour helpers that read the inherited score, state and team fields to show a
 * row from one team's point of view.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamMatches;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.c.c.MatchStateLabels;
import com.daltelin.daltelin.c.c.StringUtils;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.ui.matchList.MatchListMatch;

public class TeamMatchesMatch extends MatchListMatch {
    private String mCompetitionFlagName;
    private String mRoundStage;
    private int mCompetitionId;

    TeamMatchesMatch(MatchEMOld matchEM) {
        super(matchEM);
    }

    /**
     * @return Aggregate score text. Returns empty String if the match has no aggregate score.
     */
    public String getAggregateScoreDisplayText(Context context) {
        if (hasAggregateScores()) {
            // When a match has both an aggregate and a shootout, the aggregate uses the
            // penalty-aware format, and the shootout score itself comes from
            // getPenaltyShootoutScoreDisplayText.
            return hasPenaltyShootout()
                    ? StringUtils.formatAggregateScoreWithPenalties(context, getAggregateScoreHomeScore(), getAggregateScoreAwayScore())
                    : StringUtils.formatAggregateScore(context, getAggregateScoreHomeScore(), getAggregateScoreAwayScore());
        }

        return "";
    }

    /**
     * @return Penalty shootout score text. Returns empty String if the match has no
     * penalty shootout.
     */
    public String getPenaltyShootoutScoreDisplayText(Context context) {
        if (hasPenaltyShootout()) {
            // When an aggregate line is also shown, the shootout text leaves out the winner.
            // Otherwise it names the winner's short name, or passes an empty name if neither side
            // is marked as winner.
            if (hasAggregateScores()) {
                return StringUtils.formatPenaltyScore(context,
                        mPenaltyShootout.getHomeScore(),
                        mPenaltyShootout.getAwayScore());
            } else {
                return StringUtils.formatPenaltyScoreWithWinner(context,
                        isHomeWinner() ? mHomeTeamShortName : isAwayWinner() ? mAwayTeamShortName: "",
                        mPenaltyShootout.getHomeScore(),
                        mPenaltyShootout.getAwayScore());
            }
        }

        return "";
    }

    /**
     * @param context The context from which the colour is resolved.
     * @param teamId The team whose outcome (win, loss or draw) the colour shows.
     * @return The outcome colour of a finished match; transparent when the match is not finished.
     */
    public int getColoredStripColor(Context context, int teamId) {
        // For example, in a finished match the home side wins and teamId is the away team's id,
        // which gives match_outcome_lost_light. Any finished match without a winner gives the draw
        // colour, whatever teamId is.
        return isFinished() ?
                isHomeWinner() || isAwayWinner() ?
                        isHomeWinner() ?
                                ContextCompat.getColor(context, mHomeTeamId == teamId ? R.color.match_outcome_win : R.color.match_outcome_lost_light) :
                                ContextCompat.getColor(context, mAwayTeamId == teamId ? R.color.match_outcome_win : R.color.match_outcome_lost_light) :
                        ContextCompat.getColor(context, R.color.match_outcome_draw_light) :
                ContextCompat.getColor(context, android.R.color.transparent);
    }

    public String getLiveBadgeText(Context context) {
        // While the match is in play, the live label and the match time are joined with the
        // spaced-dot format. Otherwise only the state label for the current code is shown.
        return MatchStateLabels.isInPlay(mCurrentStateCode) ?
                context.getString(R.string.format_stringOne_dot_stringTwo_spaced,
                        context.getString(R.string.match_state_live),
                        MatchStateLabels.matchTimeText(this)) :
                MatchStateLabels.stateLabel(mCurrentStateCode);
    }

    public int getLiveBadgeBackgroundColor(Context context) {
        // The colour depends on the current state code and on whether extra time has happened.
        return ContextCompat.getColor(context, MatchStateLabels.stateColorRes(mCurrentStateCode, hasExtraTimeHappened()));
    }

    public String getCompetitionFlagName() {
        return mCompetitionFlagName;
    }

    void setCompetitionFlagName(String mCompetitionFlagName) {
        this.mCompetitionFlagName = mCompetitionFlagName;
    }

    public String getCompetitionName() {
        return mCompetitionName;
    }

    void setCompetitionName(String mCompetitionName) {
        this.mCompetitionName = mCompetitionName;
    }

    public String getRoundStage() {
        // Hides null as an empty string, so callers must use hasRoundStage to tell a stage that
        // was never set from an empty one.
        return mRoundStage == null ? "" : mRoundStage;
    }

    void setRoundStage(String mRoundStage) {
        this.mRoundStage = mRoundStage;
    }

    public boolean hasRoundStage() {
        return mRoundStage != null;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    /**
     * Public, unlike the other setters here, which are package-private for the deserializer.
     */
    public void setCompetitionId(int mCompetitionId) {
        this.mCompetitionId = mCompetitionId;
    }
}
