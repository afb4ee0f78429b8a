/*
 * Recycler row for a substitution event. The constructor binds the views through ButterKnife, and
 * bind fills them from a TimelineEventSubstitution and keeps that event. A tap on the card or on
 * the comments counter opens the substitution discussion for the kept event. bind must run before
 * any click, or a null event is passed on.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventSubstitution;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.substitution.SubstitutionDiscussionActivity;

public class SubstitutionEventVH extends RecyclerView.ViewHolder {

    @BindView(R.id.divider_timeline_top)
    View mTopLine;
    @BindView(R.id.divider_timeline_bottom)
    View mBottomLine;
    @BindView(R.id.substitution_event_vh_subhead)
    TextView mSubhead;
    @BindView(R.id.substitution_event_vh_player_on_name)
    TextView mPlayerOnName;
    @BindView(R.id.substitution_event_vh_comments_counter)
    TextView mCommentsCounter;

    /**
     * Set by bind and replaced each time the holder is recycled for another event.
     */
    private TimelineEventSubstitution event;

    public SubstitutionEventVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void bind(TimelineEventSubstitution event) {
        this.event = event;
        // The event itself writes the counter text and the divider visibility into the views
        // passed to it.
        event.setCommentsCount(mCommentsCounter);
        event.setLineVisibility(mTopLine, mBottomLine);
        mSubhead.setText(event.getSubheadDisplayText(itemView.getContext()));
        // An event with no incoming player gets empty text, so a recycled row does not keep the
        // previous row's name.
        mPlayerOnName.setText(event.getPlayerOn() != null ? event.getPlayerOn().getShortName() : "");
    }

    /**
     * Both ids lead to this one handler, which matches the two listeners set in the binding class.
     */
    @OnClick({R.id.substitution_event_vh_card_view, R.id.substitution_event_vh_comments_counter})
    public void onCardClick() {
        SubstitutionDiscussionActivity.start(itemView.getContext(), event);
    }

}
