/*
 * Turns a MatchDM into a form row seen from one team's side. The match is classified as a win,
 * loss or draw for that team, or as none of these, and the class picks an outcome string and two
 * drawables to match. Both the natural ordering and Comparators sort later start times first.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.form;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.domain.MatchDM;
import com.daltelin.daltelin.utils.strings.StringUtils;
import com.google.auto.value.AutoValue;

import java.util.Comparator;

@AutoValue
public abstract class TeamDetailsInfoFormMatchUIM implements Comparable<TeamDetailsInfoFormMatchUIM> {
    public abstract int getMatchId();

    public abstract long getMatchStart();

    public abstract int getOutcomeInitialResourceId();

    public abstract String getHomeTeamScore();

    public abstract String getAwayTeamScore();

    public abstract int getCircleBackgroundResourceId();

    public abstract int getViewHolderBackgroundResourceId();

    @Override
    public int compareTo(@NonNull TeamDetailsInfoFormMatchUIM other) {
        // Ordering uses only the start time, so two different matches that start at the same
        // moment compare as 0.
        return TeamDetailsInfoFormMatchUIM.Comparators.CHRONOLOGICAL_LAST_TO_FIRST.compare(this, other);
    }


    public static TeamDetailsInfoFormMatchUIM create(@NonNull MatchDM match, int teamId) {
        // The team wins when the winning side's id equals teamId. It loses when a side won and
        // that winning side's id differs from teamId. For example, with home id 5 beating away id
        // 9 and teamId 9, the result is isWinner false and isLoser true.
        boolean isWinner = (match.isHomeWinner() && match.getHomeTeamId() == teamId) || (match.isAwayWinner() && match.getAwayTeamId() == teamId);
        boolean isDraw = match.isDraw();
        boolean isLoser = (match.isHomeWinner() && match.getHomeTeamId() != teamId) || (match.isAwayWinner() && match.getAwayTeamId() != teamId);

        int circleBackground;
        // Each of the three ladders checks win, then loss, then draw. When no flag is set, the
        // circle and row background are transparent and the outcome text is the dash.
        if (isWinner) {
            circleBackground = R.drawable.background_circle_match_win;
        } else if (isLoser) {
            circleBackground = R.drawable.background_circle_match_lose;
        } else if (isDraw) {
            circleBackground = R.drawable.background_circle_match_draw;
        } else {
            circleBackground = R.drawable.transparent;
        }

        int backgroundColor;
        if (isWinner) {
            backgroundColor = R.drawable.touch_feedback_match_win;
        } else if (isLoser) {
            backgroundColor = R.drawable.touch_feedback_match_lost;
        } else if (isDraw) {
            backgroundColor = R.drawable.touch_feedback_match_draw;
        } else {
            backgroundColor = R.drawable.transparent;
        }

        int outcome;
        if (isWinner) {
            outcome = R.string.match_outcome_initials_winner;
        } else if (isLoser) {
            outcome = R.string.match_outcome_initials_lost;
        } else if (isDraw) {
            outcome = R.string.match_outcome_initials_draw;
        } else {
            outcome = R.string.dash;
        }

        // Goal values go through nullToEmpty because the generated constructor throws on a null
        // score string.
        return new AutoValue_TeamDetailsInfoFormMatchUIM(
                match.getMatchId(),
                match.getMatchStart(),
                outcome,
                StringUtils.nullToEmpty(match.getHomeTeamGoals()),
                StringUtils.nullToEmpty(match.getAwayTeamGoals()),
                circleBackground,
                backgroundColor
        );
    }

    public static class Comparators {

        /**
         * Comparisons are written out instead of subtracting start times, which avoids narrowing a
         * long difference to an int. For starts of 100 and 200, compare returns 1, so the 200
         * match sorts first.
         */
        static final Comparator<TeamDetailsInfoFormMatchUIM> CHRONOLOGICAL_LAST_TO_FIRST = new Comparator<TeamDetailsInfoFormMatchUIM>() {
            @Override
            public int compare(TeamDetailsInfoFormMatchUIM o1, TeamDetailsInfoFormMatchUIM o2) {
                if (o1.getMatchStart() < o2.getMatchStart()) {
                    return 1;
                } else if (o1.getMatchStart() > o2.getMatchStart()) {
                    return -1;
                }
                return 0;
            }
        };
    }
}
