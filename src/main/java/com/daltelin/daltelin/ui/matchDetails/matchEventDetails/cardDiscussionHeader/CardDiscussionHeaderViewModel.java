/*
 * Turns a header model into the strings the layout binds: the player name or a dash, and the match
 * state joined with a minute formatted from a string resource.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;

public class CardDiscussionHeaderViewModel {
    private Context context;

    private CardDiscussionHeaderUiModel model;

    CardDiscussionHeaderViewModel(Context context, CardDiscussionHeaderUiModel model) {
        this.context = context;
        this.model = model;
    }

    public String getPlayerNameOrDash() {
        return DecoratorUtils.getDashOrValue(model.getPlayerName());
    }

    public String getMatchStateAndMinute() {
        // The minute is formatted through the resource first and then handed as text to the state
        // formatter.
        String minuteString = context.getString(R.string.format_minute_from_digit, model.getMinutes());
        return MatchDecoratorUtils.getMatchStateAndMinuteLongUpperCase(model.getStateCode(), minuteString);
    }
}
