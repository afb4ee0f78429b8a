/*
 * Turns a PenaltyDiscussionUiModel into display strings for the data-bound layout, using the
 * context to read string resources.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class PenaltyDiscussionViewModel {

    private final Context context;
    private final PenaltyDiscussionUiModel uiModel;

    PenaltyDiscussionViewModel(Context context, PenaltyDiscussionUiModel uiModel) {

        this.context = context;
        this.uiModel = uiModel;
    }

    public String getDisplayTakerName(){
        return DecoratorUtils.getDashOrValue(uiModel.getTakerName());
    }

    public String getPenaltyScoreText() {
        // Without a taker, the whole score text is the dash string resource. With a taker, the
        // zero-based index is shown one higher: index 2 with scores 3 and 2 passes "3", "3", "2"
        // to the format string.
        if (uiModel.getHasTaker()) {
            return context.getString(R.string.format_penalty_index_and_score,
                    String.valueOf(uiModel.getPenaltyIndex() + 1), //This index starts at 0
                    String.valueOf(uiModel.getHomeTeamScore()),
                    String.valueOf(uiModel.getAwayTeamScore()));
        } else {
            return context.getString(R.string.dash);
        }
    }
}
