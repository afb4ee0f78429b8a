/*
 * Holds one card event row of the timeline. bind copies the event's card image, display minute and
 * player short name into the row and lets the event set its own comment count and divider
 * visibility. A click on the comment counter or the card opens CardDiscussionActivity for the
 * event last bound.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventCard;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card.CardDiscussionActivity;

public class CardEventVH extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind as the holder is recycled; onCardClick reads it.
     */
    private TimelineEventCard event;

    @BindView(R.id.divider_timeline_top)
    View mTopLine;
    @BindView(R.id.divider_timeline_bottom)
    View mBottomLine;
    @BindView(R.id.card_event_vh_image)
    ImageView mImage;
    @BindView(R.id.card_event_vh_minute)
    TextView mMinute;
    @BindView(R.id.card_event_vh_player_name)
    TextView mPlayerName;
    @BindView(R.id.card_event_vh_comments_counter)
    TextView mCommentsCounter;

    public CardEventVH(View itemView) {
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

    public void bind(TimelineEventCard event) {
        this.event = event;

        // The event writes into the views itself, so this holder does not compute counts or line
        // visibility.
        event.setCommentsCount(mCommentsCounter);

        mImage.setImageResource(event.getCardImage());

        event.setLineVisibility(mTopLine, mBottomLine);

        mMinute.setText(event.getDisplayMinute());

        // A missing player clears the text instead of leaving the previous row's name on a
        // recycled view.
        mPlayerName.setText(event.getPlayer() != null ? event.getPlayer().getShortName() : "");
    }

    /**
     * Both the counter and the whole card lead to the same discussion screen.
     */
    @OnClick({R.id.card_event_vh_comments_counter, R.id.card_event_vh_card_view})
    public void onCardClick() {
        CardDiscussionActivity.start(itemView.getContext(), event);
    }
}
