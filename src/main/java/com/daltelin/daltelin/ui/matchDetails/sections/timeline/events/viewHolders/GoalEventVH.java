/*
 * Holds one goal event row of the timeline. bind shows the ball icon and the headline and subhead
 * texts the event builds from the row's context, and lets the event set its comment count and
 * divider lines. A click on the counter or the card opens GoalDiscussionActivity with the last
 * bound event and the MatchLineups value taken from the default EventBus through its a method.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGoal;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.GoalDiscussionActivity;

import org.greenrobot.eventbus.EventBus;

public class GoalEventVH extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind; onCardClick reads it.
     */
    private TimelineEventGoal event;

    @BindView(R.id.goal_event_vh_image)
    ImageView mImage;
    @BindView(R.id.goal_event_vh_headline)
    TextView mHeadline;
    @BindView(R.id.goal_event_vh_subhead)
    TextView mSubhead;
    @BindView(R.id.divider_timeline_top)
    View mTopLine;
    @BindView(R.id.divider_timeline_bottom)
    View mBottomLine;
    @BindView(R.id.goal_event_vh_comments_counter)
    TextView mCommentsCounter;

    public GoalEventVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Bind views using ButterKnife.
     *
     * @param itemView VH container view.
     */
    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void bind(TimelineEventGoal event) {
        this.event = event;

        // The event fills in the counter view itself.
        event.setCommentsCount(mCommentsCounter);

        mImage.setImageResource(event.getBallIcon());

        // The event decides which of the two timeline divider lines are visible.
        event.setLineVisibility(mTopLine, mBottomLine);

        // Both texts are built by the event from the row's context.
        mHeadline.setText(event.getHeadlineDisplayText(itemView.getContext()));
        mSubhead.setText(event.getSubheadDisplayText(itemView.getContext()));
    }

    @OnClick({R.id.goal_event_vh_comments_counter, R.id.goal_event_vh_card_view})
    public void onCardClick() {
        // Lineups are read at click time from the EventBus, not from the event, so the discussion
        // screen gets whatever value a returns at that moment.
        MatchLineups matchLineups = EventBus.getDefault().a(MatchLineups.class);
        GoalDiscussionActivity.start(itemView.getContext(), event, matchLineups);
    }
}
