/*
 * Adapts one TeamScorer into display-ready values for a list row, using the Context to resolve the
 * position string and the format for the combined details text.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class TeamScorerViewHelper {

    private final Context context;
    private final TeamScorer scorer;

    public TeamScorerViewHelper(Context context, TeamScorer scorer) {
        this.scorer = scorer;
        this.context = context;
    }

    public int getPlaceHolderId() {
        return scorer.getPlaceHolderId();
    }

    public String getPlayerPhotoName() {
        return scorer.getPlayerPhotoName();
    }

    public String getNameOrDash() {
        return DecoratorUtils.getDashOrValue(scorer.getName());
    }

    /**
     * Chooses one of four texts from the two visibility flags. With both set, the number and the
     * resolved position string go through a two-argument format resource. With only one set, that
     * value is returned alone, and with neither set the result is an empty string. For example,
     * number "9" with no known position returns "9". The position resource id is resolved only
     * when its flag is true.
     */
    public String getPlayerDetails() {

        String playerDetails;
        if (scorer.isNumberVisible() && scorer.isPositionVisible()) {
            playerDetails = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, scorer.getPlayerNumber(), context.getString(scorer.getPositionResId()));
        } else if (scorer.isNumberVisible()) {
            playerDetails = scorer.getPlayerNumber();
        } else if (scorer.isPositionVisible()) {
            playerDetails = context.getString(scorer.getPositionResId());
        } else {
            playerDetails = "";
        }

        return playerDetails;
    }

    /**
     * GONE rather than INVISIBLE means a row without details reserves no space for them.
     */
    public int getDetailsVisibility() {
        return scorer.areDetailsVisible() ? View.VISIBLE : View.GONE;
    }

    public String getNumberOfGoalsText() {
       return String.valueOf(scorer.getNumberOfGoals());
    }

}
