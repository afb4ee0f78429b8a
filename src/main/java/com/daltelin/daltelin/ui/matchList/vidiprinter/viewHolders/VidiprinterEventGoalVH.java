/*
 * Fills a goal-event row from a VidiprinterEventGoal. bindGoal chooses the icon from the own-goal
 * and penalty flags and writes each side's score before its team name. It shows the scoring side
 * in the primary text color and the other side in the secondary color. It builds the scorer line
 * through buildScorerText. ButterKnife injects the two colors along with the views.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventGoal;

public class VidiprinterEventGoalVH extends RecyclerView.ViewHolder {

    // UI references
    @BindView(R.id.vidiprinter_event_goal_icon)
    ImageView mIcon;
    @BindView(R.id.vidiprinter_event_goal_scorer)
    TextView mScorer;
    @BindView(R.id.vidiprinter_event_goal_home_team)
    TextView mTeamHome;
    @BindView(R.id.vidiprinter_event_goal_away_team)
    TextView mTeamAway;

    @BindColor(R.color.text_black_primary)
    int mPrimaryBlackTextColor;
    @BindColor(R.color.text_black_secondary)
    int mSecondaryBlackTextColor;

    // Other
    private Context context;

    public VidiprinterEventGoalVH(View itemView) {
        super(itemView);

        init(itemView);
    }

    private void init(View itemView) {
        // Bind views using ButterKnife
        ButterKnife.bind(this, itemView);

        // Initialize member variables
        context = itemView.getContext();

        // Configure layout
        itemView.setClickable(true);
    }

    public void bindGoal(VidiprinterEventGoal goal) {
        boolean isOwnGoal = goal.isOwnGoal();
        boolean isPenalty = goal.isPenalty();

        // An own goal outranks a penalty when both flags are set. With neither flag set, the
        // regular ball icon is used.
        mIcon.setImageResource(chooseIconRes(isOwnGoal, isPenalty));

        mTeamHome.setText(formatScore(goal.getTeamHome().getShortName(), goal.getHomeGoals()));
        mTeamAway.setText(formatScore(goal.getTeamAway().getShortName(), goal.getAwayGoals()));

        boolean isHome = goal.isHome();

        // The side named by isHome gets the primary color. For example, an away goal makes the
        // home line secondary and the away line primary.
        mTeamHome.setTextColor(isHome ? mPrimaryBlackTextColor : mSecondaryBlackTextColor);
        mTeamAway.setTextColor(isHome ? mSecondaryBlackTextColor : mPrimaryBlackTextColor);

        mScorer.setText(buildScorerText(goal, isOwnGoal, isPenalty));
    }

    /**
     * Four cases. A flagged goal with a known scorer gives scorer, minute and acronym. A flagged
     * goal with no scorer gives minute and acronym. An unflagged goal gives scorer and minute, or
     * the minute alone when the scorer is null. The own-goal acronym wins when both flags are set.
     */
    private String buildScorerText(VidiprinterEventGoal goal, boolean isOwnGoal, boolean isPenalty) {
        boolean showAdditionalText = isOwnGoal || isPenalty;
        String minute = goal.getMatchTime().getDisplayMatchMinute(context);

        return showAdditionalText
                ? goal.getScoringPlayer() != null
                    ? context.getString(R.string.format_stringOne_dot_stringTwo_dot_stringThree,
                        goal.getScoringPlayer().getShortName(), minute,
                            context.getString(isOwnGoal ? R.string.own_goal_acronym : R.string.penalty_acronym))
                    : context.getString(R.string.format_stringOne_dot_stringTwo_spaced, minute,
                        context.getString(isOwnGoal ? R.string.own_goal_acronym : R.string.penalty_acronym))
                : goal.getScoringPlayer() != null
                    ? context.getString(R.string.format_stringOne_dot_stringTwo_spaced,
                        goal.getScoringPlayer().getShortName(), minute)
                    : minute;
    }

    private int chooseIconRes(boolean isOwnGoal, boolean isPenalty) {
        return isOwnGoal
                ? R.drawable.ic_ball_own_goal_white_24dp
                : isPenalty
                    ? R.drawable.ic_ball_penalty_white_24dp
                    : R.drawable.ic_ball_regular_white_24dp;
    }

    /**
     * The score goes in the first slot and the team name in the second, the reverse of this
     * method's parameter order.
     */
    private String formatScore(String teamName, String score) {
        return context.getString(R.string.format_stringOne_space_stringTwo, score, teamName);
    }
}
