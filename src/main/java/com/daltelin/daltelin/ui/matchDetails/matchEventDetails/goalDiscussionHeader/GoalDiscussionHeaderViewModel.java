/*
 * Turns a header model into display strings for the data binding. Text is chosen by whether an
 * assister exists and by the goal type, and formats are taken from string resources through the
 * context. Minutes and scores are turned into strings with String.valueOf before formatting.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;

public class GoalDiscussionHeaderViewModel {

    private Context context;
    private GoalDiscussionHeaderUim model;

    GoalDiscussionHeaderViewModel(Context context, GoalDiscussionHeaderUim model) {
        this.context = context;
        this.model = model;
    }

    /**
     * An empty scorer name, as produced when no profile was found, goes through
     * DecoratorUtils.getDashOrValue.
     */
    public String getScorerNameOrDash() {
        return DecoratorUtils.getDashOrValue(model.getScorerName());
    }

    /**
     * With an assister, the summary names the assister; without one, it shows the match state and
     * the minute instead.
     */
    public String getEventSummary() {
        if (model.hasAssister()) {
            return context.getString(R.string.format_assisting_player, model.getAssisterName());
        } else {
            return MatchDecoratorUtils
                    .getMatchStateAndMinuteLongUpperCase(model.getStateCode(), getMinuteText());
        }
    }

    /**
     * Without an assister, own goals and penalties show the score plus the goal-type word, while a
     * plain goal at 2 and 1 passes "2" and "1" to the spaced dash format. With an assister, the
     * score is paired with the minute, because the summary line is already taken by the assister's
     * name.
     */
    public String getGoalDescription() {
        if (model.hasAssister()) {
            return context.getString(R.string.format_stringOne_dot_stringTwo_spaced,
                    getScoreText(), getMinuteText());
        } else {
            if (model.isOwnGoal() || model.isPenalty()) {
                return context.getString(R.string.format_stringOne_dot_stringTwo_spaced,
                        getScoreText(), getGoalTypeText());
            } else {
                return context.getString(R.string.format_stringOne_dash_stringTwo_spaced,
                        String.valueOf(model.getHomeGoals()), String.valueOf(model.getAwayGoals()));
            }
        }
    }

    private String getMinuteText() {
        return context.getString(R.string.format_minute, String.valueOf(model.getMinute()));
    }

    /**
     * Called only when an own goal or penalty flag is set; own goal wins if both are true.
     */
    private String getGoalTypeText() {
        return context.getString(
                model.isOwnGoal() ? R.string.own_goal : R.string.penalty);
    }

    private String getScoreText() {
        return context.getString(R.string.format_stringOne_dash_stringTwo,
                String.valueOf(model.getHomeGoals()), String.valueOf(model.getAwayGoals()));
    }
}
