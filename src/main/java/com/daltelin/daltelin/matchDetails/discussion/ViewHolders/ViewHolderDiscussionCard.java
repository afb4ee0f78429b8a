/*
 * Shows the header of a card event discussion: which card icon, who received it and at what match
 * time. It also sets the title and subtitle of the content manager's empty view from string
 * resources.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderDiscussionCard extends ViewHolderDiscussion {

    private final ImageView mImageView_Card;
    private final TextView mTextView_CardRecipient, mTextView_MatchTime;

    public ViewHolderDiscussionCard(@LayoutRes View view) {
        super(view);

        mImageView_Card = (ImageView) view.findViewById(R.id.event_discussion_header_card_imageView_user);
        mTextView_CardRecipient = (TextView) view.findViewById(R.id.event_discussion_header_card_textView_card_recipient);
        mTextView_MatchTime = (TextView) view.findViewById(R.id.event_discussion_header_card_match_time);
    }

    /**
     * The event is cast to MatchEventCard, so passing any other MatchEvent type throws
     * ClassCastException.
     */
    public void setData(MatchEvent event) {
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_comments));

        MatchEventCard cardEvent = (MatchEventCard) event;
        // First yellow is checked before second yellow. Both use the same yellow subtitle and
        // differ only in icon, and any card that is neither falls through to the red subtitle and
        // icon.
        if (cardEvent.isFirstYellow()) {
            mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_card_yellow));
            mImageView_Card.setImageResource(R.drawable.ic_yellow_card_48dp);
        }
        else if (cardEvent.isSecondYellow()) {
            mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_card_yellow));
            mImageView_Card.setImageResource(R.drawable.ic_second_yellow_card_48dp);
        }
        else {
            mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_card_red));
            mImageView_Card.setImageResource(R.drawable.ic_red_card_48dp);
        }

        mTextView_CardRecipient.setText(cardEvent.getPlayerLineUp().getName());

        // The match time label comes from the card's match state and time string. The last
        // argument is true here, while the state header passes false.
        mTextView_MatchTime.setText(
                UtilsMatch.getMatchStateTextLongUpperCase(
                        cardEvent.getMatchTime().getState(),
                        cardEvent.getMatchTimeString(),
                        true));
    }
}
