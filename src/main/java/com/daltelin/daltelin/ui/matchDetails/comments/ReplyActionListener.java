package com.daltelin.daltelin.ui.matchDetails.comments;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;

/**
 * Reply actions
 */
public interface ReplyActionListener {
    /**
     * Like and dislike take the reply's id first and its adapter position second.
     */
    void onReplyLikeClicked(int replyId, int position);

    void openReplyUserProfile(UserReply reply, ImageView profilePicture);

    void onReplyDislikeClicked(int replyId, int position);

    void onReplyMenuClicked(int replyId);
}
