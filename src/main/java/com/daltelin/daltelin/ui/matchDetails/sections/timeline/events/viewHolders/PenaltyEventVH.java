/*
 * Holds one penalty event row of the timeline. bind shows the ball icon, the taker's display name
 * and the subhead built from the row's context, and lets the event set its divider lines and
 * comment count. A click on the counter or the card opens PenaltyDiscussionActivity for the last
 * bound event.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventPenalty;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyDiscussionActivity;

public class PenaltyEventVH extends RecyclerView.ViewHolder {
    /**
     * Assigned at the end of bind; onCardClick passes it on, so it is null until the first bind.
     */
    private TimelineEventPenalty event;

    @BindView(R.id.divider_timeline_top)
    View mTopLine;
    @BindView(R.id.divider_timeline_bottom)
    View mBottomLine;
    @BindView(R.id.penalty_event_vh_image)
    ImageView mImage;
    @BindView(R.id.penalty_event_vh_subhead)
    TextView mSubhead;
    @BindView(R.id.penalty_event_vh_player_name)
    TextView mPlayerName;
    @BindView(R.id.penalty_event_vh_comments_counter)
    TextView mCommentsCounter;

    public PenaltyEventVH(View itemView) {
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

    public void bind(TimelineEventPenalty event) {
        mImage.setImageResource(event.getBallIcon());

        // The taker's name comes ready-made from the event, unlike CardEventVH, which checks the
        // player for null itself.
        mPlayerName.setText(event.getTakerDisplayName());

        // The subhead is built by the event from the row's context.
        mSubhead.setText(event.getSubheadDisplayText(itemView.getContext()));

        // The event decides which of the two timeline divider lines are visible.
        event.setLineVisibility(mTopLine, mBottomLine);

        // The event fills in the counter view itself.
        event.setCommentsCount(mCommentsCounter);

        this.event = event;
    }

    /**
     * Both the counter and the whole card lead to the same discussion screen.
     */
    @OnClick({R.id.penalty_event_vh_comments_counter, R.id.penalty_event_vh_card_view})
    public void onCardClick() {
        PenaltyDiscussionActivity.start(itemView.getContext(), event);
    }
}
