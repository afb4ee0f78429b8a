package com.daltelin.daltelin.ui.matchDetails.comments;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;

/**
 * Reply actions
 */
public interface ReplyActionListener {
    /**
     * Like and dislike take the comment's position first and the reply's position second.
     */
    void onReplyLikeClicked(int commentPosition, int replyPosition);

    void openReplyUserProfile(UserReply reply, ImageView profilePicture);

    void onReplyDislikeClicked(int commentPosition, int replyPosition);

    void onReplyMenuClicked(int replyId);
}
