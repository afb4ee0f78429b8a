/*
 * Shows one goal event as an icon for own goal, penalty or regular goal, with a scoreline for both
 * teams and a line for the scorer and minute. Init inflates the goal layout and binds the child
 * views and two text colours. setData picks the icon and writes each team's goals and short name.
 * It highlights the side that scored and formats the scorer line using the stored context.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.player.PlayerOld;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventGoal;

public class VidiprinterGoalView extends FrameLayout {
    @BindView(R.id.vidiprinter_event_goal_view_icon) ImageView mIcon;
    @BindView(R.id.vidiprinter_event_goal_view_scorer) TextView mDetails;
    @BindView(R.id.vidiprinter_event_goal_view_home_team) TextView mHomeTeam;
    @BindView(R.id.vidiprinter_event_goal_view_away_team) TextView mAwayTeam;

    /**
     * Resolved once at bind time; setData swaps these two colours between the home and away labels
     * depending on which side scored.
     */
    @BindColor(R.color.text_black_primary) int mPrimaryBlackTextColor;
    @BindColor(R.color.text_black_secondary) int mSecondaryBlackTextColor;

    private Context viewContext;

    public VidiprinterGoalView(Context context) {
        this(context, null);
    }

    public VidiprinterGoalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VidiprinterGoalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.vidiprinterEventView);

        initView(context);
    }

    private void initView(Context viewContext) {
        this.viewContext = viewContext;
        LayoutInflater inflater = (LayoutInflater) viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vidiprinter_event_goal_view, this);

        ButterKnife.bind(this);
    }

    public void setData(VidiprinterEventGoal goal) {
        mIcon.setImageResource(getIconResource(goal));

        mHomeTeam.setText(formatTeamAndGoals(goal.getTeamHome().getShortName(), goal.getHomeGoals()));
        mAwayTeam.setText(formatTeamAndGoals(goal.getTeamAway().getShortName(), goal.getAwayGoals()));

        // The scoring side gets the primary colour and the other side the secondary one. Both
        // labels are recoloured on every call, so no highlight is left over from a previous goal.
        final boolean homeTeamScored = goal.isHome();
        mHomeTeam.setTextColor(homeTeamScored ? mPrimaryBlackTextColor : mSecondaryBlackTextColor);
        mAwayTeam.setTextColor(homeTeamScored ? mSecondaryBlackTextColor : mPrimaryBlackTextColor);

        final PlayerOld player = goal.getScoringPlayer();
        final String minute = goal.getMatchTime().getDisplayMatchMinute(viewContext);

        // Without a scorer the line holds only the minute, so no name placeholder is filled with
        // missing data.
        if (player != null) {
            mDetails.setText(viewContext.getString(R.string.format_stringOne_space_stringTwo, goal.getScoringPlayer().getShortName(), minute));
        }
        else {
            mDetails.setText(minute);
        }
    }

    /**
     * An own goal outranks a penalty, so an event flagged as both shows the own-goal icon; with
     * neither flag set it shows the regular ball.
     */
    private int getIconResource(VidiprinterEventGoal goal) {
        return goal.isOwnGoal() ? R.drawable.ic_ball_own_goal_white_24dp : goal.isPenalty() ? R.drawable.ic_ball_penalty_white_24dp : R.drawable.ic_ball_regular_white_24dp;
    }

    /**
     * Goals fill the first placeholder and the team the second, so the label reads goals then team
     * even though the parameters come in the other order.
     */
    private String formatTeamAndGoals(String team, String goals) {
        return viewContext.getString(R.string.format_stringOne_space_stringTwo, goals, team);
    }

}
