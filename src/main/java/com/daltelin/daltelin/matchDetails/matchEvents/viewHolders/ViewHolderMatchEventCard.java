/*
 * Binds one card event to a row that shows the booked player and card icon on either the home or
 * the away side. setData first works out whether there are comments and calls setVisibility, so
 * only the recipient's side shows, and the counter shows only when there are comments. It then
 * fills in the minute, that side's name and icon, and the counter text. Both methods choose the
 * side from the same isRecipientLocal flag, so the views they show and the views they fill always
 * match.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderMatchEventCard extends ViewHolder {

    //Views
    private final TextView mTextView_Minute;
    private final TextView mTextView_RecipientHome;
    private final TextView mTextView_RecipientAway;
    private final ImageView mImageView_CardIconHome;
    private final ImageView mImageView_CardIconAway;
    private final TextView mTextView_CommentsCounter;

    public ViewHolderMatchEventCard(@NonNull View itemView) {
        super(itemView);

        mTextView_Minute = itemView.findViewById(R.id.match_event_card_minute);
        mTextView_RecipientHome = itemView.findViewById(R.id.match_event_card_recipient_home);
        mTextView_RecipientAway = itemView.findViewById(R.id.match_event_card_recipient_away);
        mImageView_CardIconHome = itemView.findViewById(R.id.match_event_card_icon_home);
        mImageView_CardIconAway = itemView.findViewById(R.id.match_event_card_icon_away);
        mTextView_CommentsCounter = itemView.findViewById(R.id.match_event_card_textView_comments_counter);

    }

    /**
     * getPlayerLineUp must return non-null here, because its short name is read without a check. A
     * null comment list and an empty one both count as no comments.
     */
    public void setData(@NonNull MatchEventCard matchEventCard) {
        boolean hasComments = matchEventCard.getComments() != null && matchEventCard.getComments().size() > 0;

        mTextView_Minute.setText(UtilsMatch.getMatchMinuteShort(matchEventCard.getMatchTimeString()));
        setVisibility(matchEventCard.isRecipientLocal(), hasComments);

        TextView targetTextView = matchEventCard.isRecipientLocal() ? mTextView_RecipientHome : mTextView_RecipientAway;
        ImageView targetImageView = matchEventCard.isRecipientLocal() ? mImageView_CardIconHome : mImageView_CardIconAway;

        targetTextView.setText(matchEventCard.getPlayerLineUp().getShortName());

        // A first yellow takes precedence over a second yellow. When neither flag is set, the icon
        // falls back to red, so any other kind of card is drawn as a red card.
        if (matchEventCard.isFirstYellow()) {
            targetImageView.setImageResource(R.drawable.ic_yellow_card_40dp);
        }else if (matchEventCard.isSecondYellow()) {
            targetImageView.setImageResource(R.drawable.ic_second_yellow_card_40dp);
        }else{
            targetImageView.setImageResource(R.drawable.ic_red_card_40dp);
        }

        // With no comments, the counter's text and background are left as they were. This does no
        // harm, because setVisibility has already hidden the counter.
        if (hasComments) {
            mTextView_CommentsCounter.setText(String.valueOf(matchEventCard.getComments().size()));
            mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);
        }
    }

    /**
     * Home and away views always get opposite states, so exactly one side shows. For example,
     * isRecipientLocal false hides the home icon and name and shows the away pair.
     */
    private void setVisibility(boolean isRecipientLocal, boolean hasComments) {
        final int visibilityIsLocal = isRecipientLocal ? View.VISIBLE : View.GONE;
        final int visibilityIsAway = isRecipientLocal ? View.GONE : View.VISIBLE;
        final int commentsVisibility = !hasComments ? View.GONE : View.VISIBLE;

        mImageView_CardIconHome.setVisibility(visibilityIsLocal);
        mTextView_RecipientHome.setVisibility(visibilityIsLocal);

        mImageView_CardIconAway.setVisibility(visibilityIsAway);
        mTextView_RecipientAway.setVisibility(visibilityIsAway);

        mTextView_CommentsCounter.setVisibility(commentsVisibility);
    }
}
