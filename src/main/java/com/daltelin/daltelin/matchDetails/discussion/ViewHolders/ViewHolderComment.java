/*
 * Fills one comment row of a match event discussion with the author's nickname, round avatar,
 * elapsed time and message text. The constructor looks up the child views once and keeps them in
 * final fields, so setData can be called again each time the row is bound to another
 * MatchEventDiscussion.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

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
import com.daltelin.daltelin.utils.UtilsTime;
import com.squareup.picasso.Picasso;

public class ViewHolderComment extends ViewHolder {

    /**
     * Context of the inflated row, used to obtain the Picasso instance in setData.
     */
    private final Context mContext;
    private final ImageView mImageView_UserAvatar;
    private final TextView mTextView_UserName, mTextView_TimeAgo, mTextView_Message;

    public ViewHolderComment(View view) {
        super(view);

        mContext = view.getContext();

        mTextView_UserName = (TextView) view.findViewById(R.id.event_comment_textView_username);
        mTextView_TimeAgo = (TextView) view.findViewById(R.id.event_comment_time_ago);
        mTextView_Message = (TextView) view.findViewById(R.id.event_comment_message);

        mImageView_UserAvatar = (ImageView) view.findViewById(R.id.match_event_discussion_comment_imageView_avatar);
    }

    /**
     * The event must carry a non-null user, since its nickname and picture flag are read without a
     * check.
     */
    public void setData(@NonNull MatchEventDiscussion event) {
        User user = event.getUser();

        mTextView_UserName.setText(user.getNickName());
        if (user.hasProfilePicture()) {
            String avatarPicUrl = user.getProfilePicture().getSmallPictureUrl();
            if (!avatarPicUrl.contains("http")) {
                avatarPicUrl = "http:" + avatarPicUrl;
            }
            Picasso.with(mContext)
                    .load(avatarPicUrl)
                    .placeholder(R.drawable.ic_account_circle_40dp)
                    .error(R.drawable.ic_account_circle_40dp)
                    .transform(new CircleTransform())
                    .into(mImageView_UserAvatar);
        } else {
            // Cancelling first stops a load started for this view by an earlier bind from
            // replacing the default icon when it finishes.
            Picasso.with(mContext).cancelRequest(mImageView_UserAvatar);
            mImageView_UserAvatar.setImageResource(R.drawable.ic_account_circle_40dp);
        }

        mTextView_TimeAgo.setText(UtilsTime.getTimeElapsedSince(event.getHappenedAt()));

        mTextView_Message.setText(event.getMessage());
    }
}
