package com.daltelin.daltelin.ui.matchDetails;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.utils.common.time.DateTimeUtils;

/**
 * Binds the match header views. Every getter reads the wrapped MatchDetailsUiModel on each call
 * and caches nothing, so values follow that model's current state.
 */
public class MatchHeaderViewModel {

    private final Context context;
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

    public String getHomeScoreText() {
        return String.valueOf(match.getHomeScore());
    }

    public String getAwayScoreText() {
        return String.valueOf(match.getAwayScore());
    }

    /**
     * Hidden rows use View.GONE rather than INVISIBLE, so they take no space in the header layout.
     */
    public int getExtraTimeVisibility() {
        return match.isExtraTimeVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getPenaltyVisibility() {
        return match.isPenaltyVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getAggregateVisibility() {
        return match.hasPenaltyScore()
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * The short aggregate form is used whenever a penalty score is also present, and the long form
     * otherwise. Without an aggregate score the text is empty before it reaches getDashOrValue, so
     * every case ends on that one call.
     */
    public String getAggregateText() {
        final String matchText;
        if (match.hasAggregateScore()) {
            final boolean shortText = match.hasPenaltyScore();
            if (shortText) {
                matchText = MatchTextFormatter.getAggregateScoreDescriptionShort(context,
                        String.valueOf(match.getHomeAggregateScore()), String.valueOf(match.getAwayAggregateScore()));
            } else {
                matchText = MatchTextFormatter.getAggregateScoreDescriptionLong(context,
                        String.valueOf(match.getHomeAggregateScore()), String.valueOf(match.getAwayAggregateScore()));
            }
        } else {
            matchText = "";
        }

        return DecoratorUtils.getDashOrValue(matchText);
    }

    /**
     * The penalty text mirrors the aggregate text. It uses the short form when an aggregate score
     * also exists. Otherwise the long form wraps the two scores in the model's start and end
     * texts.
     */
    public String getPenaltyScoreText() {
        final String penaltyText;
        if (match.hasPenaltyScore()) {
            if (match.hasAggregateScore()) {
                penaltyText = MatchTextFormatter.getPenaltiesScoreDescriptionShort(context,
                        String.valueOf(match.getHomePenaltyScore()), String.valueOf(match.getAwayPenaltyScore()));
            } else {
                penaltyText = MatchDecoratorUtils.getPenaltyScoreDisplayTextLong(context,
                        match.getPenaltyTextStart(), String.valueOf(match.getHomePenaltyScore()),
                        String.valueOf(match.getAwayPenaltyScore()), match.getPenaltyTextEnd());
            }
        } else {
            penaltyText = "";
        }

        return DecoratorUtils.getDashOrValue(penaltyText);
    }

    public int getAggregateLabelVisibility() {
        return match.isAggregateLabelVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getPenaltyLabelVisibility() {
        return match.isPenaltyLabelVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getFullTimeVisibility() {
        return match.isFullTimeVisible()
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * The status combines kick-off time, status, period, minute, added minutes and the live,
     * finished and penalty flags.
     */
    public String getStatusText() {
        return MatchTextFormatter.getMatchStatusSpannable(context, match.getKickOffTime(), match.getStatus(),
                match.getCurrentPeriod(), match.getCurrentMinute(), match.getAddedMinutes(), match.isLive(),
                match.isFinished(), match.hasPenaltyScore());
    }

    public String getDateText() {
        return DateTimeUtils.formatDateTime(context, match.getKickOffTime());
    }
}
