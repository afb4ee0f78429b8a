/*
 * Display adapter over a PlayerItem. Each getter passes one summary string through
 * DecoratorUtils.getDashOrValue and wraps the result in a SpannableString colored by colorFor. The
 * dash resource is read once at construction and compared against each decorated value to choose
 * between two text colors.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import static com.daltelin.utils.common.extensions.Strings.createColoredString;

import android.content.Context;
import android.text.SpannableString;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class PlayerStatisticsFilterViewModel {
    private final PlayerItem playerItem;
    /**
     * Cached once, so colorFor can compare each decorated value against it with equals instead of
     * reloading the resource in every getter.
     */
    private final String dash;
    private final Context context;

    PlayerStatisticsFilterViewModel(Context context, PlayerItem playerItem) {
        this.playerItem = playerItem;
        this.dash = context.getString(R.string.dash);
        this.context = context;
    }

    /**
     * All four getters follow this pattern. A value's color depends only on whether its decorated
     * text equals the dash string.
     */
    public SpannableString getTotalAppearances() {
        String totalAppearances = DecoratorUtils.getDashOrValue(playerItem.getTotalAppearances());
        return createColoredString(totalAppearances, colorFor(totalAppearances));
    }

    public SpannableString getStartingElevenAppearances() {
        String startingElevenAppearances = DecoratorUtils.getDashOrValue(playerItem.getStartingElevenAppearances());
        return createColoredString(startingElevenAppearances, colorFor(startingElevenAppearances));
    }

    public SpannableString getScoredGoals() {
        String goalsScored = DecoratorUtils.getDashOrValue(playerItem.getGoalsScored());
        return createColoredString(goalsScored, colorFor(goalsScored));
    }

    public SpannableString getAssistedGoals() {
        String goalsAssisted = DecoratorUtils.getDashOrValue(playerItem.getGoalsAssisted());
        return createColoredString(goalsAssisted, colorFor(goalsAssisted));
    }

    // Dashes get a dimmer color than real values
    private int colorFor(String text) {
        return context.getResources().getColor(text.equals(dash)
                ? R.color.text_black_medium_emphasis
                : R.color.text_black_high_emphasis);
    }
}
