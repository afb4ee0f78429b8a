/*
 * Binds a user's discussion message to a row that shows the text, a comment counter, the poster's
 * avatar and a vertical line. setData takes the match's kick-off and full-time instants to decide
 * whether the message falls inside play, and so whether the line shows. The avatar is loaded with
 * Picasso from the user's small picture address, or replaced by a default icon when the user has
 * no picture.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.user.User;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.others.CircleTransform;
import com.squareup.picasso.Picasso;

public class ViewHolderMatchEventDiscussion extends ViewHolder {

    //Context
    private final Context mContext;

    //Views
    private final TextView mTextView_Message;
    private final TextView mTextView_CommentsCounter;
    private final ImageView mImageView_Avatar;
    private final View mView_VerticalLine;

    public ViewHolderMatchEventDiscussion(@NonNull View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        mTextView_Message = itemView.findViewById(R.id.match_event_discussion_textView_message);
        mTextView_CommentsCounter = itemView.findViewById(R.id.match_event_discussion_textView_counter);
        mImageView_Avatar = itemView.findViewById(R.id.match_event_discussion_imageView_user_profile_image);
        mView_VerticalLine = itemView.findViewById(R.id.match_event_discussion_vertical_line);

    }

    /**
     * A kickOffTime of -1 means no kick-off is known, and it always hides the line. Otherwise the
     * line shows only when kickOffTime <= happenedAt <= fullTime. For example, with kick-off 1000
     * and full time 7000, 1000 and 7000 show it, while 999 or 7001 hide it.
     */
    public void setData(@NonNull MatchEventDiscussion matchEventDiscussion, long kickOffTime, long fullTime){
        mTextView_Message.setText(matchEventDiscussion.getMessage());

        boolean isBeforeKickOff = kickOffTime == -1 | matchEventDiscussion.getHappenedAt() < kickOffTime;
        boolean isAfterFullTime = matchEventDiscussion.getHappenedAt() > fullTime;
        boolean hasComments = matchEventDiscussion.getComments() != null && matchEventDiscussion.getComments().size() > 0;

        mView_VerticalLine.setVisibility(!isBeforeKickOff && !isAfterFullTime ? View.VISIBLE : View.GONE);
        mTextView_CommentsCounter.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        if (hasComments) {
            mTextView_CommentsCounter.setText(String.valueOf(matchEventDiscussion.getComments().size()));
        }
        // Unlike the counter text, the background is applied on every bind, whether or not there
        // are comments.
        mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);

        User user = matchEventDiscussion.getUser();

        if(user.hasProfilePicture()){
            String profilePictureSmall = matchEventDiscussion.getUser().getProfilePicture().getSmallPictureUrl();
            // A value that contains no "http" anywhere, such as one starting with "//", gets
            // "http:" in front, so Picasso receives a full address.
            profilePictureSmall = profilePictureSmall.contains("http") ? profilePictureSmall : "http:" + profilePictureSmall;

            Picasso.with(mContext)
                    .load(profilePictureSmall)
                    .placeholder(R.drawable.ic_account_circle_24dp)
                    .error(R.drawable.ic_account_circle_24dp)
                    .transform(new CircleTransform())
                    .into(mImageView_Avatar);
        }else {
            // Cancelling first stops an earlier load into this ImageView that is still pending
            // from replacing the default icon once it finishes.
            Picasso.with(mContext).cancelRequest(mImageView_Avatar);
            mImageView_Avatar.setImageResource(R.drawable.ic_account_circle_24dp);
        }

    }

}
