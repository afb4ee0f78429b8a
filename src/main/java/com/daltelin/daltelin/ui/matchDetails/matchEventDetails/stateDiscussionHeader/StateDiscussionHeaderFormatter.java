/*
 * Turns a header model into display strings for the data-bound layout: a long state name as the
 * title, and a detail line chosen by state code. Both public getters pass their text through
 * DecoratorUtils.getDashOrValue, which also receives the empty string produced for state codes the
 * switch does not list. The getters are public so that binding expressions can read them.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;
import com.daltelin.utils.common.time.DateTimeUtils;

public class StateDiscussionHeaderFormatter {

    private Context context;
    private StateDiscussionHeaderModel model;

    StateDiscussionHeaderFormatter(Context context, StateDiscussionHeaderModel model) {
        this.context = context;
        this.model = model;
    }

    public String getStateTitle() {
        String stateTitle = MatchDecoratorUtils.getMatchStateDisplayNameLong(model.getStateCode());
        return DecoratorUtils.getDashOrValue(stateTitle);
    }

    public String getDetailText() {
        return DecoratorUtils.getDashOrValue(buildDetailText());
    }

    // Some match states show only the time they happened at, others also the match minute.
    private String buildDetailText() {
        // Codes 0, 1, 3, 5, 7 and 102 give only the formatted time, and codes 2, 4, 6, 8, 9 and
        // 101 add the minute text. Any other code falls to default and yields an empty string.
        switch(model.getStateCode()) {
            case 0:
            case 1:
                return DateTimeUtils.formatDateTime(context, model.getHappenedAt());
            case 3:
                return DateTimeUtils.formatDateTime(context, model.getHappenedAt());
            case 5:
                return DateTimeUtils.formatDateTime(context, model.getHappenedAt());
            case 7:
                return DateTimeUtils.formatDateTime(context, model.getHappenedAt());
            case 102:
                return DateTimeUtils.formatDateTime(context, model.getHappenedAt());
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 101:
                // Fills the two-argument format string with the formatted time first and the
                // minute text second.
                return context.getString(R.string.format_stringOne_dot_stringTwo_spaced, DateTimeUtils.formatDateTime(context, model.getHappenedAt()), buildMinuteText());
            default:
                return "";
        }
    }

    /**
     * Stoppage minutes decide which format is used. For example, minutes 45 with stoppage 2 fills
     * both placeholders of the stoppage format, while a stoppage of 0 uses the single-minute
     * format with 45 alone.
     */
    private String buildMinuteText() {
        if (model.getStoppageMinutes() != 0) {
            return context.getString(R.string.format_minute_with_stoppage_digits, model.getMinutes(), model.getStoppageMinutes());
        } else {
            return context.getString(R.string.format_minute_from_digit, model.getMinutes());
        }
    }
}
