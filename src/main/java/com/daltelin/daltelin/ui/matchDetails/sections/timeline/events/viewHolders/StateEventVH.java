/*
 * Holds one state event row of the timeline. bind shows the event's state name, picks the crossed
 * whistle icon for a postponed event and the plain whistle otherwise, and lets the event set its
 * comment count. Unlike the other rows it binds no divider lines. A click on the counter or the
 * card opens StateDiscussionActivity for the last bound event.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventState;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state.StateDiscussionActivity;

public class StateEventVH extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind; onCardClick reads it.
     */
    private TimelineEventState event;

    @BindView(R.id.state_event_vh_state)
    TextView mState;
    @BindView(R.id.state_event_vh_image)
    ImageView mImage;
    @BindView(R.id.state_event_vh_comments_counter)
    TextView mCommentsCounter;

    public StateEventVH(View itemView) {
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

    public void bind(TimelineEventState event) {
        this.event = event;

        // The event fills in the counter view itself.
        event.setCommentsCount(mCommentsCounter);

        mState.setText(event.getStateDisplayName());
        // The icon is chosen on every bind, so a recycled row goes back to the plain whistle when
        // the new event is not postponed.
        mImage.setImageResource(event.isPostponed() ? R.drawable.ic_whistle_crossed : R.drawable.ic_whistle);
    }

    /**
     * Both the counter and the whole card lead to the same discussion screen.
     */
    @OnClick({R.id.state_event_vh_comments_counter, R.id.state_event_vh_card_view})
    public void onCardClick() {
        StateDiscussionActivity.start(itemView.getContext(), event);
    }
}
