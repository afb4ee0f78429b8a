/*
 * Exposes the UI model's text to the data-binding layout and routes each value through
 * DecoratorUtils.getDashOrValue.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class SubstitutionDiscussionHeaderFormatter {

    private Context context;
    private SubstitutionDiscussionHeaderUiModel uiModel;

    SubstitutionDiscussionHeaderFormatter(Context context,
                                          SubstitutionDiscussionHeaderUiModel uiModel) {
        this.context = context;
        this.uiModel = uiModel;
    }

    public String getPlayerOnLabel() {
        // The minute is formatted first and then inserted into the player-on label; for example,
        // minutes 63 is passed to format_minute_from_digit, and that string is passed to
        // format_label_player_on.
        return DecoratorUtils.getDashOrValue(context.getString(R.string.format_label_player_on,
                context.getString(R.string.format_minute_from_digit, uiModel.getMinutes())));
    }

    public String getPlayerOnName() {
        // Receives "" when the model found no profile for the player.
        return DecoratorUtils.getDashOrValue(uiModel.getPlayerOnName());
    }

    public String getPlayerOffName() {
        return DecoratorUtils.getDashOrValue(uiModel.getPlayerOffName());
    }

}
