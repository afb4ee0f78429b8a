/*
 * Display adapter over one StatsForCompetition. Each of the nine getters decorates one stored
 * string with DecoratorUtils.getDashOrValue and returns it as a SpannableString whose color
 * colorFor picks. It follows the same pattern as PlayerStatisticsFilterViewModel, but covers the
 * per-competition detail values instead of the four summary values.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import static com.daltelin.utils.common.extensions.Strings.createColoredString;

import android.content.Context;
import android.text.SpannableString;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class PlayerStatisticsViewModel {
    private final StatsForCompetition statsForCompetition;
    private final Context context;
    /**
     * Dash text loaded once in the constructor; colorFor compares each decorated value to it by
     * string equality.
     */
    private final String dash;

    public PlayerStatisticsViewModel(Context context, StatsForCompetition statsForCompetition) {
        this.context = context;
        this.dash = context.getString(R.string.dash);
        this.statsForCompetition = statsForCompetition;
    }

    /**
     * The values come from StatsForCompetition.create, which leaves all of them empty when
     * appearances was -1. For such a competition, every getter here decorates an empty string.
     */
    public SpannableString getGoalsScored() {
        String goalsScored = DecoratorUtils.getDashOrValue(statsForCompetition.getGoalsScored());
        return createColoredString(goalsScored, colorFor(goalsScored));
    }

    public SpannableString getGoalsAssisted() {
        String goalsAssisted = DecoratorUtils.getDashOrValue(statsForCompetition.getGoalsAssisted());
        return createColoredString(goalsAssisted, colorFor(goalsAssisted));
    }

    public SpannableString getYellowCards() {
        String yellowCards = DecoratorUtils.getDashOrValue(statsForCompetition.getYellowCardCount());
        return createColoredString(yellowCards, colorFor(yellowCards));
    }

    public SpannableString getRedCards() {
        String redCards = DecoratorUtils.getDashOrValue(statsForCompetition.getRedCardCount());
        return createColoredString(redCards, colorFor(redCards));
    }

    public SpannableString getSubstitutionsOn() {
        String substitutionsOn = DecoratorUtils.getDashOrValue(statsForCompetition.getSubstitutionsOn());
        return createColoredString(substitutionsOn, colorFor(substitutionsOn));
    }

    public SpannableString getSubstitutionsOff() {
        String substitutionsOff = DecoratorUtils.getDashOrValue(statsForCompetition.getSubstitutionsOff());
        return createColoredString(substitutionsOff, colorFor(substitutionsOff));
    }

    public SpannableString getStartingEleven() {
        String startingElevens = DecoratorUtils.getDashOrValue(statsForCompetition.getStartingElevenAppearances());
        return createColoredString(startingElevens, colorFor(startingElevens));
    }

    public SpannableString getBench() {
        String benchAppearances = DecoratorUtils.getDashOrValue(statsForCompetition.getBenchAppearances());
        return createColoredString(benchAppearances, colorFor(benchAppearances));
    }

    /**
     * This is the same string that StatsForCompetition's comparator parses to order the
     * competitions.
     */
    public SpannableString getAppearances() {
        String appearances = DecoratorUtils.getDashOrValue(statsForCompetition.getAppearances());
        return createColoredString(appearances, colorFor(appearances));
    }

    // Dashes get a dimmer color than real values
    private int colorFor(String text) {
        return context.getResources().getColor(text.equals(dash)
                ? R.color.text_black_medium_emphasis
                : R.color.text_black_high_emphasis);
    }
}
