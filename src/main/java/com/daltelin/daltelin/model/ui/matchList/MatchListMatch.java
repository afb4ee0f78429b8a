/*
 * Holds one match's data for a match-list row. The constructor copies most fields once from a
 * MatchEMOld; team names, short names, the current state code, its start time and the league-table
 * flag come later through setters. The state checks (postponed, fixture, live, abandoned) and the
 * outcome checks drive the two TextView helpers. setCentralLabel picks between a postponed label,
 * the kick-off time and the coloured score, and setUpSpecialLabel shows or hides a tinted state
 * badge. Score, aggregate and penalty texts share per-team colours that are computed on first
 * request and then cached. Matches sort by start time, then by home team name.
 */
package com.daltelin.daltelin.model.ui.matchList;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.ui.MatchStateLabels;
import com.daltelin.daltelin.utils.ui.StringUtils;
import com.daltelin.daltelin.utils.ui.TimeFormatter;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.match.matchAttributes.Score;
import com.daltelin.daltelin.model.other.match.sub.AggregateScore;
import com.daltelin.daltelin.model.other.match.sub.Outcome;
import com.daltelin.daltelin.model.other.match.sub.PenaltyShootout;

import java.util.Comparator;

/**
 * A match for use within Match Lists
 */
public class MatchListMatch implements Comparable<MatchListMatch> {

    private int mId;
    protected long mStart;
    private Score mScore;
    private Outcome mOutcome;
    private int mRoundId;
    private int mNextState;
    protected int mHomeTeamId;
    protected int mAwayTeamId;
    private AggregateScore mAggregateScore;
    protected PenaltyShootout mPenaltyShootout;
    private boolean mIsLimitedCoverage;
    private int mCurrentStateEventId;
    /**
     * The constructor does not fill this field. It stays 0, which isFixture reads as a fixture,
     * until setCurrentStateCode is called, so set it before calling setCentralLabel or
     * setUpSpecialLabel.
     */
    protected int mCurrentStateCode;

    private String mHomeTeamName, mAwayTeamName;
    protected String mCompetitionName;
    protected String mHomeTeamShortName, mAwayTeamShortName;

    private long mCurrentStateStart;
    private boolean mRoundHasLeagueTable;

    /**
     * A value of -1 means the colour has not been computed yet. The first call to the matching
     * getter fills it and later calls reuse it, so the Context passed on that first call decides
     * the stored colour.
     */
    private int mHomeTeamNameAndScoresColor = -1;
    private int mAwayTeamNameAndScoresColor = -1;

    /**
     * Both flags start false and stay false when the source has no possible-states object, because
     * of the null guard in the constructor.
     */
    private boolean mCanGoToExtraTime = false;
    private boolean mCanGoToPenalties = false;


    public MatchListMatch(MatchEMOld matchEMOld) {
        mId = matchEMOld.getId();
        mStart = matchEMOld.getStart();
        mScore = matchEMOld.getScore();
        mOutcome = matchEMOld.getOutcome();
        mRoundId = matchEMOld.getRoundId();
        mNextState = matchEMOld.getNextState();
        mHomeTeamId = matchEMOld.getHomeTeamId();
        mAwayTeamId = matchEMOld.getAwayTeamId();
        mAggregateScore = matchEMOld.getAggregateScore();
        mPenaltyShootout = matchEMOld.getPenaltyShootout();
        mIsLimitedCoverage = matchEMOld.isLimitedCoverage();
        mCurrentStateEventId = matchEMOld.getCurrentStateEventId();

        // determine whether match may have extra time or pk's
        mCanGoToExtraTime = (matchEMOld.getPossibleStates() != null && matchEMOld.getPossibleStates().canGoToExtraTime());
        mCanGoToPenalties = (matchEMOld.getPossibleStates() != null && matchEMOld.getPossibleStates().canGoToPenalties());
    }

    /**
     * Provides a comparator for this Object so it can be used with the
     * Collections.sort() method.
     * Compares by start time, then by home team name ignoring case.
     */
    public static class Comparators {
        /**
         * Compares the two longs with explicit greater and less checks rather than subtracting
         * them, so a large gap between start times cannot overflow an int result. For example,
         * starts 1000 and 2000 give -1, and equal starts with home names "arsenal" and "Burnley"
         * give a negative result. A match with no names compares as "" and so comes first among
         * equal start times.
         */
        public static final Comparator<MatchListMatch> BY_FIXTURE_TIME_AND_ALPHABETICALLY = new Comparator<MatchListMatch>() {
            @Override
            public int compare(MatchListMatch o1, MatchListMatch o2) {

                // sort by fixture time then home team name
                if (o1.mStart > o2.mStart) {
                    return 1;
                }
                if (o1.mStart < o2.mStart) {
                    return -1;
                }

                return o1.getHomeTeamName().compareToIgnoreCase(o2.getHomeTeamName());
            }
        };
    }


    /**
     * Convenience method to set up the central part of the match according to the match state
     */
    public void setCentralLabel(TextView matchStatusTextView) {
        // Postponed (state code 102) is tested first, then fixture (state code 0), which shows the
        // start time formatted by TimeFormatter. Every other state, live or finished, falls
        // through to the coloured score. Each branch sets the size and typeface itself, so values
        // left on the same TextView by an earlier call are replaced.
        Context context = matchStatusTextView.getContext();

        if (isPostponed()) {
            matchStatusTextView.setText(R.string.match_state_long_postponed_lowercase);
            matchStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.text_black_secondary));
            matchStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            matchStatusTextView.setTypeface(null, Typeface.ITALIC);


        } else if (isFixture()) {

            matchStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.text_black_secondary));
            matchStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            matchStatusTextView.setTypeface(null, Typeface.NORMAL);
            matchStatusTextView.setText(getFixtureTime());
        } else {
            matchStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // This branch reads mScore through getMainScoreDisplayText, so any non-postponed,
            // non-fixture match needs a score from its source.
            matchStatusTextView.setText(getMainScoreDisplayText(context));
            matchStatusTextView.setTypeface(null, Typeface.NORMAL);

        }
    }

    public Spanned getMainScoreDisplayText(Context context) {
        // Passes the raw home and away scores, together with the cached team colours, to
        // StringUtils, which builds the styled text.
        return StringUtils.getMainScoreText(context, mScore.getHome(), mScore.getAway(), getHomeTeamDisplayColor(context), getAwayTeamDisplayColor(context));
    }

    public int getHomeTeamDisplayColor(Context context) {
        // The home colour comes from the abandoned flag and from isAwayWinner, that is, from
        // whether the home side lost. With no outcome, isAwayWinner is false.
        if (mHomeTeamNameAndScoresColor == -1) {
            mHomeTeamNameAndScoresColor = StringUtils.getTeamScoreColor(context, isAbandoned(), isAwayWinner());
        }
        return mHomeTeamNameAndScoresColor;
    }

    public int getAwayTeamDisplayColor(Context context) {
        // This mirrors the home colour: the away colour uses isHomeWinner, so it reflects whether
        // the away side lost.
        if (mAwayTeamNameAndScoresColor == -1) {
            mAwayTeamNameAndScoresColor = StringUtils.getTeamScoreColor(context, isAbandoned(), isHomeWinner());
        }
        return mAwayTeamNameAndScoresColor;
    }

    public Spanned getAggregateScoreDisplayTextShort(Context context) {
        // When there is no aggregate score, returns an empty SpannableString instead of null, so
        // callers can set the result on a view directly.
        return hasAggregateScores() ?
                StringUtils.getAggregateScoreText(context,
                        mAggregateScore.getHomeScore(),
                        mAggregateScore.getAwayScore(),
                        getHomeTeamDisplayColor(context),
                        getAwayTeamDisplayColor(context))
                : new SpannableString("");
    }

    public String getAggregateScoreDisplayTextShortInParenthesis(Context context) {
        // The aggregate text is placed inside the parenthesis format. When there is no aggregate,
        // the argument is empty and only the format's own characters remain.
        return context.getString(R.string.format_parenthesis_string_parenthesis, getAggregateScoreDisplayTextShort(context));
    }

    public Spanned getPenaltyShootoutScoreDisplayTextShort(Context context) {
        // Works the same way as the aggregate text, using the shootout scores. It returns an empty
        // SpannableString when there is no shootout.
        return hasPenaltyShootout() ?
                StringUtils.getPenaltyShootoutScoreText(context,
                        mPenaltyShootout.getHomeScore(),
                        mPenaltyShootout.getAwayScore(),
                        getHomeTeamDisplayColor(context),
                        getAwayTeamDisplayColor(context))
                : new SpannableString("");
    }

    /**
     * Convenience method to set up the special label, eg 'Live', according to match state
     */
    public void setUpSpecialLabel(TextView specialLabel) {

        Context context = specialLabel.getContext();

        boolean hasSpecialLabelBeenSet = false;
        // The badge shows for live or postponed matches, or after extra time when no shootout
        // followed. A match settled on penalties after extra time gets no badge from this method.
        if (this.isLive() || this.isPostponed() || (this.hasExtraTimeHappened() && !this.hasPenaltyShootout())) {
            hasSpecialLabelBeenSet = true;

        }

        specialLabel.setVisibility(hasSpecialLabelBeenSet ? View.VISIBLE : View.GONE);

        if (hasSpecialLabelBeenSet) {
            specialLabel.setText(MatchStateLabels.getStateLabel(this));
            // SRC_IN tints the label's background drawable with a colour chosen from the state
            // code and from whether extra time happened. The text comes from MatchStateLabels for
            // this match.
            specialLabel.getBackground().setColorFilter(
                    ContextCompat.getColor(context,
                            MatchStateLabels.getStateColorResId(this.getCurrentStateCode(), this.hasExtraTimeHappened())), PorterDuff.Mode.SRC_IN);

        }

    }

    @Override
    public int compareTo(MatchListMatch o) {

        // Delegates to the comparator, so sorting with or without an explicit comparator gives the
        // same order.
        return Comparators.BY_FIXTURE_TIME_AND_ALPHABETICALLY.compare(this, o);
    }

    public int getId() {
        return mId;
    }

    public long getStart() {
        return mStart;
    }

    public int getRoundId() {
        return mRoundId;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }


    public int getCurrentStateEventId() {
        return mCurrentStateEventId;
    }

    public boolean isLimitedCoverage() {
        return mIsLimitedCoverage;
    }

    public boolean isLive() {
        return MatchStateLabels.isLiveState(mCurrentStateCode);
    }

    protected boolean isFixture() {
        // Only state code 0 counts as a fixture. The checks below read 101 as abandoned and 102 as
        // postponed.
        return mCurrentStateCode == 0;
    }

    public boolean isAbandoned() {
        return mCurrentStateCode == 101;
    }

    public boolean isPostponed() {
        return mCurrentStateCode == 102;
    }

    private String getFixtureTime() {
        return TimeFormatter.formatTime(mStart);
    }

    protected boolean isHomeWinner() {
        // A null outcome, meaning no result yet, counts as neither side winning, so both winner
        // checks return false.
        return mOutcome != null && mOutcome.isHomeWinner();
    }

    protected boolean isAwayWinner() {
        return mOutcome != null && mOutcome.isAwayWinner();
    }

    public String getHomeTeamName() {
        // Falls back to the short name, then to an empty string. For example, a null full name
        // with short name "ABC" returns "ABC", and both null returns "".
        return mHomeTeamName != null ? mHomeTeamName : mHomeTeamShortName != null ? mHomeTeamShortName : "";
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return mAwayTeamName != null ? mAwayTeamName : mAwayTeamShortName != null ? mAwayTeamShortName : "";
    }

    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
    }


    public String getAwayTeamShortName() {
        return mAwayTeamShortName != null ? mAwayTeamShortName : "";
    }

    public void setAwayTeamShortName(String awayTeamShortName) {
        mAwayTeamShortName = awayTeamShortName;
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName != null ? mHomeTeamShortName : "";
    }

    public void setHomeTeamShortName(String homeTeamShortName) {
        mHomeTeamShortName = homeTeamShortName;
    }

    public int getNextState() {
        return mNextState;
    }

    public boolean isFinished() {
        // A match counts as finished as soon as any outcome object is present, whatever its state
        // code says.
        return mOutcome != null;
    }

    public boolean hasPenaltyShootout() {
        return mPenaltyShootout != null;
    }

    public boolean hasAggregateScores() {
        return mAggregateScore != null;
    }

    public boolean hasExtraTimeHappened() {
        // Only an outcome can report extra time, so a match with no outcome always returns false
        // here.
        return mOutcome != null && mOutcome.isAfterExtraTime();
    }

    public boolean roundHasLeagueTable() {
        return mRoundHasLeagueTable;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public void setCurrentStateStart(long currentStateStart) {
        mCurrentStateStart = currentStateStart;
    }

    public int getCurrentStateCode() {
        return mCurrentStateCode;
    }

    public void setCurrentStateCode(int currentStateCode) {
        this.mCurrentStateCode = currentStateCode;
    }

    public Score getScore() {
        return mScore;
    }


    public String getPenaltyShootOutHomeScore() {
        return mPenaltyShootout != null ? mPenaltyShootout.getHomeScore() : "null";
    }

    public String getPenaltyShootOutAwayScore() {
        return mPenaltyShootout != null ? mPenaltyShootout.getAwayScore() : "null";
    }

    public String getAggregateScoreHomeScore() {
        return mAggregateScore != null ? mAggregateScore.getHomeScore() : "null";
    }

    public String getAggregateScoreAwayScore() {
        return mAggregateScore != null ? mAggregateScore.getAwayScore() : "null";

    }

    /**
     * Fixed at construction from the source's possible states, and no setter changes it.
     */
    public boolean canGoToExtraTime() {
        return mCanGoToExtraTime;
    }

    public boolean canGoToPenalties() {
        return mCanGoToPenalties;
    }

    public void setRoundHasLeagueTable(boolean roundHasLeagueTable) {
        mRoundHasLeagueTable = roundHasLeagueTable;
    }
}
