/*
 * Shows the header of a discussion started by a user: the starter's round avatar, nickname, time
 * since posting and message. It also sets the title and subtitle of the shared content manager
 * view's empty view. setData casts the event to MatchEventDiscussion and reads everything from it
 * and its user.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.user.User;
import com.daltelin.daltelin.others.CircleTransform;
import com.daltelin.daltelin.utils.UtilsTime;
import com.squareup.picasso.Picasso;

public class ViewHolderDiscussionDiscussion extends ViewHolderDiscussion {

    /**
     * Avatar image, loaded through Picasso with a 48dp placeholder and error icon.
     */
    private final ImageView mImageView;
    private final TextView textView_Username, textView_MatchTime, textView_Message;

    public ViewHolderDiscussionDiscussion(@LayoutRes View view) {
        super(view);

        mImageView = (ImageView) view.findViewById(R.id.match_event_discussion_header_discussion_imageView_avatar);
        textView_Username = (TextView) view.findViewById(R.id.event_discussion_header_discussion_textView_username);
        textView_MatchTime = (TextView) view.findViewById(R.id.event_discussion_header_discussion_textView_match_time);
        textView_Message = (TextView) view.findViewById(R.id.event_discussion_header_discussion_message);
    }

    /**
     * The event must be a MatchEventDiscussion with a non-null user, or the cast or the
     * hasProfilePicture call fails.
     */
    public void setData(@NonNull MatchEvent event) {
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_replies));
        mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_comment));

        MatchEventDiscussion discussionEvent = (MatchEventDiscussion) event;
        User user = discussionEvent.getUser();

        if (user.hasProfilePicture()) {
            String avatarPicUrl = discussionEvent.getUser().getProfilePicture().getSmallPictureUrl();
            if (!avatarPicUrl.contains("http")) {
                avatarPicUrl = "http:" + avatarPicUrl;
            }
            Picasso.with(mContext)
                    .load(avatarPicUrl)
                    .placeholder(R.drawable.ic_account_circle_48dp)
                    .error(R.drawable.ic_account_circle_48dp)
                    .transform(new CircleTransform())
                    .into(mImageView);
        } else {
            // Without a picture the default 48dp icon is set directly. The same icon also shows
            // while a download runs or after one fails.
            mImageView.setImageResource(R.drawable.ic_account_circle_48dp);
        }

        textView_Username.setText(discussionEvent.getUser().getNickName());

        // Despite the field name, this shows the elapsed time since the event happened, not the
        // match clock.
        textView_MatchTime.setText(UtilsTime.getTimeElapsedSince(discussionEvent.getHappenedAt()));

        textView_Message.setText(discussionEvent.getMessage());
    }
}
