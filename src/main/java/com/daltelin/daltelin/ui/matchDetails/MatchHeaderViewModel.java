/*
 * Turns one match's data into header display strings and View visibility constants, reading every
 * value from the MatchDetailsUiModel given at construction. Each visibility getter maps a single
 * model flag to View.VISIBLE or View.GONE. The aggregate and penalty texts choose short or long
 * wording from each other's condition, so when a match has both an aggregate score and a shootout,
 * both lines use the short form. Formatting that needs resources goes through the stored Context.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.utils.common.time.DateTimeUtils;

public class MatchHeaderViewModel {

    private final Context context;
    /**
     * Read on every getter call; nothing is cached here.
     */
    private final MatchDetailsUiModel match;

    MatchHeaderViewModel(final Context context, final MatchDetailsUiModel match) {
        this.context = context;
        this.match = match;
    }

    public String getHomeTeamName() {
        return match.getHomeTeamName();
    }

    public String getAwayTeamName() {
        return match.getAwayTeamName();
    }

    /**
     * String.valueOf turns the score into text directly, so a score of 2 gives "2"; no placeholder
     * is substituted at this level.
     */
    public String getHomeScoreText() {
        return String.valueOf(match.getHomeTeamScore());
    }

    public String getAwayScoreText() {
        return String.valueOf(match.getAwayTeamScore());
    }

    public int getExtraTimeVisibility() {
        return match.isAdditionalInformationVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getPenaltyVisibility() {
        return match.penaltiesShootoutHasHappened()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getAggregateVisibility() {
        return match.hasAggregateScores()
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * Short wording is chosen when a penalty shootout also happened, mirroring
     * getPenaltyScoreText, which goes short when aggregates exist. Without aggregates the empty
     * string is handed to DecoratorUtils.getDashOrValue, which decides what the empty case shows.
     */
    public String getAggregateText() {
        final String matchText;
        if (match.hasAggregateScores()) {
            final boolean shortText = match.penaltiesShootoutHasHappened();
            if (shortText) {
                matchText = MatchTextFormatter.getAggregateScoreDescriptionShort(context,
                        String.valueOf(match.getHomeTeamAggScore()), String.valueOf(match.getAwayTeamAggScore()));
            } else {
                matchText = MatchTextFormatter.getAggregateScoreDescriptionLong(context,
                        String.valueOf(match.getHomeTeamAggScore()), String.valueOf(match.getAwayTeamAggScore()));
            }
        } else {
            matchText = "";
        }

        return DecoratorUtils.getDashOrValue(matchText);
    }

    /**
     * The short form needs an aggregate score as well; otherwise the long form also receives the
     * winner's name and whether the match has finished. With no shootout the empty string goes to
     * getDashOrValue, as in getAggregateText.
     */
    public String getPenaltyScoreText() {
        final String penaltyText;
        if (match.penaltiesShootoutHasHappened()) {
            if (match.hasAggregateScores()) {
                penaltyText = MatchTextFormatter.getPenaltiesScoreDescriptionShort(context,
                        String.valueOf(match.getHomeTeamPenaltyShootoutScore()), String.valueOf(match.getAwayTeamPenaltyShootoutScore()));
            } else {
                penaltyText = MatchDecoratorUtils.getPenaltyScoreDisplayTextLong(context,
                        match.getWinnerTeamName(), String.valueOf(match.getHomeTeamPenaltyShootoutScore()),
                        String.valueOf(match.getAwayTeamPenaltyShootoutScore()), match.isMatchFinished());
            }
        } else {
            penaltyText = "";
        }

        return DecoratorUtils.getDashOrValue(penaltyText);
    }

    /**
     * Uses isAggregateScoreVisible, a different model flag from the hasAggregateScores check
     * behind getAggregateVisibility, so the label and the value follow separate flags.
     */
    public int getAggregateLabelVisibility() {
        return match.isAggregateScoreVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getPenaltyLabelVisibility() {
        return match.penaltiesShootoutHasHappened()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getFullTimeVisibility() {
        return match.isMatchFinished()
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * The status combines kick-off time, state, the start of the current state, the extra time
     * flag, limited coverage (which shows only "live") and the half lengths.
     */
    public String getStatusText() {
        return MatchTextFormatter.getMatchStatusText(context, match.getMatchStart(), match.getCurrentStateCode(),
                match.getCurrentStateStart(), match.extraTimeHasHappened(), match.isLimitedCoverage(),
                match.getFirstHalfMinutes(), match.getExtraTimeFirstHalfMinutes());
    }

    public int getScoreVisibility() {
        return match.areScoresVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getDateVisibility() {
        return match.isFixtureTimeVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getStatusVisibility() {
        return match.isMatchStateVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * Formats the same match start value that getStatusText passes as the kick-off time.
     */
    public String getDateText() {
        return DateTimeUtils.formatDateTime(context, match.getMatchStart());
    }
}
