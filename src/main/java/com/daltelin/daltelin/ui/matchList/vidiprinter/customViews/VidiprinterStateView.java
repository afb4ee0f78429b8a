/*
 * Shows a match-state event as a timer icon, a label looked up from the state code, and a
 * scoreline for both teams. Init inflates the state layout and binds four views. setData then
 * fills them, formatting each team line with the stored context.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.labels.MatchStateLabels;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventState;

public class VidiprinterStateView extends FrameLayout {
    @BindView(R.id.vidiprinter_event_state_view_icon) ImageView mIcon;
    @BindView(R.id.vidiprinter_event_state_view_label) TextView mLabel;
    @BindView(R.id.vidiprinter_event_state_view_home_team) TextView mHomeTeam;
    @BindView(R.id.vidiprinter_event_state_view_away_team) TextView mAwayTeam;

    /**
     * Kept from construction so formatTeamAndGoals can resolve the format string resource.
     */
    private Context viewContext;

    public VidiprinterStateView(Context context) {
        this(context, null);
    }

    public VidiprinterStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VidiprinterStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.vidiprinterEventView);

        initView(context);
    }

    private void initView(Context viewContext) {
        this.viewContext = viewContext;
        LayoutInflater inflater = (LayoutInflater) viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vidiprinter_event_state_view, this);

        ButterKnife.bind(this);
    }

    public void setData(VidiprinterEventState state) {
        // Full time gets the timer icon; any other state gets the timer-off icon.
        mIcon.setImageResource(state.isFullTime() ? R.drawable.ic_timer_24dp : R.drawable.ic_timer_off_24dp);
        // The label text comes from MatchStateLabels, keyed by the state code, not from a string
        // carried by the event.
        mLabel.setText(MatchStateLabels.getLabel(state.getStateCode()));

        mHomeTeam.setText(formatTeamAndGoals(state.getTeamHome().getShortName(), state.getHomeGoals()));
        mAwayTeam.setText(formatTeamAndGoals(state.getTeamAway().getShortName(), state.getAwayGoals()));
    }

    /**
     * Fills the format as goals then team, for example goals "2" and team "Rovers" in that order,
     * which matches the goal view so both show scorelines alike.
     */
    private String formatTeamAndGoals(String team, String goals) {
        return viewContext.getString(R.string.format_stringOne_space_stringTwo, goals, team);
    }

}
